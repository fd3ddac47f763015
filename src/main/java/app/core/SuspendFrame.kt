/*
 * A continuation frame for a suspending call on owner. When case 3 runs on resume, it stores the
 * incoming result, sets the sign bit of label, and calls the owner again with null and this frame.
 * The owner then sees the stored result and the marked label. The companion turns a
 * Configuration's locales into a LocaleListWrapper, choosing the source by platform version.
 */
package app.core

import android.content.res.Configuration
import android.os.Build

import java.util.Locale

class SuspendFrame(
        @JvmField val owner: SuspendingTarget,
        completion: Dispatchable124<Any?>
) : SuspendContinuation7(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        val methodId = id % (0x4f9f5f50 xor DispatchSeed.get())
        return when (methodId) {
            3 -> {
                result = args[0]
                // OR-ing in Int.MIN_VALUE keeps the lower bits, so a label of 1 becomes
                // 0x80000001.
                label = label or Int.MIN_VALUE
                owner.dispatch(130312, null, this)
            }
            else -> super.dispatch(methodId, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchImpl(id, *args)

    override fun invokeSuspend(state: Any?): Any? = dispatchImpl(195690, state)

    companion object {
        @JvmStatic
        fun invokeStatic(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchSeed.get())) {
            8 -> {
                val config = args[0] as Configuration
                // Configuration.locales exists from API 24. Older releases expose only the single
                // locale field, which is wrapped as a one-element array.
                if (Build.VERSION.SDK_INT >= 24) {
                    LocaleListWrapper.fromLocaleList(config.locales)
                } else {
                    LocaleListWrapper.invokeStatic(345340, arrayOf<Locale>(config.locale)) as LocaleListWrapper
                }
            }
            else -> null
        }
    }
}

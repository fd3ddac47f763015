/*
 * Holds the state of a suspended coroutine step: saved values, a label, and the last outcome.
 * invokeSuspend records the outcome, marks the label, and resumes through SuspendOps.run with this
 * continuation. The companion sets a view's tooltip text and picks its path by API level.
 */
package app.core

import android.os.Build
import android.view.View

@KeepMarker4
class TooltipCoroutine(completion: Dispatchable124<*>?) : SuspendContinuation7(completion) {

    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField var savedThird: Any? = null
    @JvmField var savedFourth: Any? = null
    @JvmField var savedFifth: Any? = null
    @JvmField var savedSixth: Any? = null
    @JvmField var savedSeventh: Any? = null
    @JvmField var savedEighth: Any? = null
    @JvmField var label: Int = 0
    @JvmField var savedNinth: Any? = null
    @JvmField var result: Any? = null

    private fun dispatchLocal(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor KeyState.key())

        when (key) {
            3 -> {
                result = args[0]
                // label and Int.MIN_VALUE, which has only the sign bit set, go through
                // ViewFactoryWrapper.bitwiseOr, and the result replaces label before resuming.
                label = ViewFactoryWrapper.bitwiseOr(label, Int.MIN_VALUE)
                return SuspendOps.run(null, null, this)
            }
            else -> {
                return super.dispatch(key, *args)
            }
        }
    }

    @KeepMarker4 override fun invokeSuspend(@KeepMarker4 outcome: Any?): Any? { return dispatchLocal(176505, outcome) }
    override fun dispatch(code: Int, vararg args: Any?): Any? { return dispatchLocal(code, *args) }
    companion object {
        @JvmStatic fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val view = args[0] as View?
                    val text = args[1] as CharSequence?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) view!!.tooltipText = text
                    else TooltipHandler.updateTooltip(226390, view, text)
                    return null
                }
                else -> {
                    return null
                }
            }
        }
    }
}

/*
 * Holds a request together with a read policy and a write policy and returns each of them on
 * request, or the Boolean result of PolicyCheck.shared applied to the two policies. The
 * companion's setChangeTypes copies a change-type mask onto an AccessibilityEvent when the
 * platform supports it.
 */
package app.core

import android.os.Build
import android.view.accessibility.AccessibilityEvent

class CacheRequestHandler(
        @JvmField val request: IndexedDispatchable,
        @JvmField val readPolicy: CacheInterceptor2,
        @JvmField val writePolicy: CacheInterceptor2
) {
    fun dispatch(i: Int, vararg os: Any?): Any? {

        // As elsewhere, the selector is reduced modulo a key-derived value before matching;
        // unmatched selectors return null.
        when (i % (0x4f9f5f50 xor KeyState.key())){
            1 -> {
                return this.readPolicy
            }
            2 -> {
                return this.writePolicy
            }
            3 -> {
                return request
            }
            4 -> {
                return PolicyCheck.shared.dispatch(312004, this.readPolicy, this.writePolicy) as Boolean
            }
        }
        return null
    }

    companion object{
        @JvmStatic
        fun setChangeTypes(i: Int, vararg os: Any?): Any? {

            when (i % (0x4f9f5f50 xor KeyState.key())){
                6 -> {
                    val event = os[0] as AccessibilityEvent
                    val contentChangeTypes = os[1] as Int
                    // contentChangeTypes exists from API 19 (KITKAT) on; on older devices the call
                    // does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        event.contentChangeTypes = contentChangeTypes
                    }
                }

            }
            // Returns null whether or not the event was changed.
            return null
        }
    }
}

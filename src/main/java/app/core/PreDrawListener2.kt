/*
 * Acts as a view pre-draw listener: onPreDraw goes through dispatch, where a matching branch sends
 * host a code with 0 and returns true so that drawing proceeds. The companion reads index 4 of a
 * LongArray.
 */
package app.core

import android.view.ViewTreeObserver

open class PreDrawListener2(@JvmField val host: ListenerHolder) :
    ViewTreeObserver.OnPreDrawListener {
    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val longArray: LongArray = args[0] as LongArray
                    // The array needs at least five elements, or the read throws
                    // ArrayIndexOutOfBoundsException.
                    longArray[4]
                }

                else -> null
            }
    }

    open fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2820 -> {
                host.dispatch(126632, 0)
                true
            }

            else -> null
        }

    /**
     * If dispatch returns null, the Boolean cast throws.
     */
    override fun onPreDraw(): Boolean = dispatch(129441) as Boolean
}

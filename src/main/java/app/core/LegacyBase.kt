/*
 * Extends Placeholder55 and offers a static reset that forwards to dispatchStatic. dispatchStatic
 * returns null for case 3 and for every other remainder, so reset yields nothing here.
 */
package app.core

@KeepMarker4
open class LegacyBase : Placeholder55() {

    companion object {
        @KeepMarker4
        @JvmStatic
        fun reset() {
            dispatchStatic(211038)
        }

        @JvmStatic
        fun dispatchStatic(op: Int, vararg args: Any?): Any? {
            when (op % (0x4f9f5f50 xor KeyState.key())) {
                3 -> return null
            }
            return null
        }
    }

}

/*
 * Wraps a private text value as a FlagSet4 built with false and null; on reduced selector 4,
 * fromChars returns an IntRange3 from 0 to the Int that ArrayTools.dispatchStatic gives for a
 * CharArray.
 */
package app.core

import app.core.KeyState.key

@KeepMarker4
class ByteKey @KeepMarker4 constructor(@KeepMarker4 private val text: String) :
    FlagSet4(false, null) {
    companion object {
        fun fromChars(selector: Int, vararg args: Any?): Any? {
            // Any reduced selector other than 4 falls through and returns null.
            when (selector % (0x4f9f5f50 xor key())) {
                4 -> {
                    val cs = args[0] as CharArray
                    return IntRange3(0, ArrayTools.dispatchStatic(107447, *arrayOf<Any?>(cs)) as Int)
                }
            }
            return null
        }
    }
}

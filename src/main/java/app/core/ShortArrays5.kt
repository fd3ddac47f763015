/*
 * Holds an Int value and has a static lookup that returns the element at index 4 of a ShortArray.
 */
package app.core

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@KeepMarker4
class ShortArrays5(@field:KeepMarker4 @JvmField val value: Int) {
    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // Fifth element of the given array
                    val values = args[0] as ShortArray
                    // An array with fewer than five elements throws
                    // ArrayIndexOutOfBoundsException.
                    values[4]
                }
                else -> null
            }
        }
    }
}

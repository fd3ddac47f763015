/*
 * Copies a slice of a float array through a static code dispatcher, and returns null for unmatched
 * codes.
 */
package app.core

import java.util.Arrays

@KeepMarker4
open class FloatArrayCopier {

    companion object {
        @JvmStatic fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                1 -> {
                    val source = args[0] as FloatArray
                    val fromIndex = args[1] as Int
                    val toIndex = args[2] as Int
                    val length = source.size
                    // toIndex and the source length are passed to ArrayBounds before the copy.
                    ArrayBounds.dispatchStatic(218711, toIndex, length)
                    // The copy has toIndex − fromIndex elements; for example, size 5, from 1, to 4
                    // gives three elements.
                    return Arrays.copyOfRange(source, fromIndex, toIndex)
                }
                else -> {
                    return null
                }
            }
        }
    }
}

/*
 * Finds the last index where a float array holds a given scroll position.
 */
package app.core

@KeepMarker4
object FloatSearch {
    @JvmStatic
    fun invokeStatic(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> latestScrollIndex(os[0] as FloatArray, os[1] as Float)
            else -> null
        }
    }

    inline fun latestScrollIndex(floats: FloatArray, scrollY: Float): Int {
        // Scanning from the end makes the highest matching index win; no match, or an empty array,
        // gives -1.
        return (floats.lastIndex downTo 0).firstOrNull { scrollY == floats[it] } ?: -1
    }
}

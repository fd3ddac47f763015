package app.core

import java.util.Arrays

/**
 * A pair of indices tied to its [GradientSpec] source, with a mutable position.
 */
class IndexRange(
    first: Int,
    second: Int,
    @JvmField val source: GradientSpec
) : IndexPair(first, second) {

    @JvmField
    var position: Int = 0

    companion object {
        /**
         * Copies a range of a boolean array after checking the end index against its length.
         */
        @JvmStatic
        fun copyBooleanRange(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val booleans = os[0] as BooleanArray
                    val fromIndex = os[1] as Int
                    val toIndex = os[2] as Int
                    val length = booleans.size
                    ArrayBounds.dispatchStatic(218711, toIndex, length)
                    val copy = Arrays.copyOfRange(booleans, fromIndex, toIndex)
                    return copy
                }
                else -> return null
            }
        }
    }
}

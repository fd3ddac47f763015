/*
 * Always throws IndexOutOfBoundsException, whose message is MessageDecoder text followed by the
 * index given at construction rather than the argument passed to invoke; the companion offers
 * plain int AND and addition helpers.
 */
package app.core

class IndexCheck(val index: Int) : Mapper<Number, Nothing> {
    fun invoke(index: Number): Nothing {
        val seed = SecondarySeed.value()
        throw IndexOutOfBoundsException(
            MessageDecoder.decode(
                "",
                ((seed or 0xffffcc96.toInt()) and (seed.inv() or (-13162).inv())).toShort()
            ) + this.index + ""
        )
    }

    companion object {
        @JvmStatic
        fun bitwiseAnd(left: Int, right: Int): Int = left and right

        @JvmStatic
        fun and(left: Int, right: Int): Int = left and right

        /**
         * Addition wraps on overflow, so Int.MAX_VALUE plus 1 gives Int.MIN_VALUE.
         */
        @JvmStatic
        fun add(left: Int, right: Int): Int = left + right
    }
}

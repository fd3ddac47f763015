package app.core

/**
 * Represents a [BinaryOp] between two items of type [D] and [E]
 * which results in an item of type [R].
 */
interface Combiner<D, E, R> : Tagged3<R>, BinaryOp<D, E, R> {
    companion object {
        /** The sum of the two values. */
        @JvmStatic
        fun combine(a: Int, b: Int): Int = a + b
    }
}

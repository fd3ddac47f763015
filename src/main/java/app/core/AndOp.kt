package app.core

/**
 * Masks and flag tests: the bitwise and of two ints.
 */
object AndOp {
    @JvmStatic
    fun and(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a and b
}

package app.core

/**
 * Masks and flag tests: the bitwise and of two ints.
 */
object BitwiseAnd {
    @JvmStatic
    fun and(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a and b
}

package app.core

/**
 * Masks and flag tests: the bitwise and of two ints.
 */
object IntMasker {
    @JvmStatic
    fun mask(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun bitwiseAnd(a: Int, b: Int): Int = a and b
}

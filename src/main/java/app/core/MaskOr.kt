package app.core

/**
 * Sets bits: the bitwise or of two ints.
 */
object MaskOr {
    @JvmStatic
    fun apply(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a or b
}

package app.core

/**
 * The exclusive or of two ints under each name callers use.
 */
object XorHelper {
    @JvmStatic
    fun xor(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a xor b
}

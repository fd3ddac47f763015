package app.core

/**
 * [or] sets bits (bitwise or), [mask] and [andBits] keep the bits both values share (bitwise
 * and), [apply] and [mix] mix a key with a constant (exclusive or).
 */
object Masks {
    @JvmStatic
    fun or(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun mask(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun andBits(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b
}

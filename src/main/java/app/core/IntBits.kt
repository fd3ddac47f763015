package app.core

/**
 * Bit helpers under the names callers use: [or] and [merge] set bits; [xor] mixes a seed with a
 * constant; [and] and [mask] take the bitwise and.
 */
object IntBits {
    @JvmStatic
    fun or(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun merge(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun xor(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun and(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun mask(a: Int, b: Int): Int = a and b
}

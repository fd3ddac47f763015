package app.core

/**
 * Bit helpers under the names callers use: masks take the and, mixes of a seed and a constant the
 * exclusive or, merge sets bits (the or).
 */
object Bits {
    @JvmStatic
    fun mask(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun and(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun intersect(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun xor(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun merge(a: Int, b: Int): Int = a or b
}

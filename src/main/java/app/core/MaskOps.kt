package app.core

/**
 * Bit mask helpers: masks and flag tests take the bitwise and, or sets bits, mixes of a seed with a constant take the exclusive or.
 */
object MaskOps {
    @JvmStatic
    fun mask(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun mask(a: Long, b: Long): Long = a and b

    @JvmStatic
    fun and(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun flag(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun masked(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun intersect(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun or(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun xor(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a xor b
}

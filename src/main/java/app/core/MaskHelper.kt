package app.core

/**
 * Bit helpers under another name: masks and flag tests take the bitwise and, mixes of a seed with
 * a constant take the exclusive or.
 */
object MaskHelper {
    @JvmStatic
    fun mask(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun mask(a: Long, b: Long): Long = a and b

    @JvmStatic
    fun and(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun xor(a: Int, b: Int): Int = a xor b
}

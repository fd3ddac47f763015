package app.core

/**
 * Bit helpers under another name: masks take the bitwise and; mixes of a seed with a constant take
 * the exclusive or.
 */
object MaskUtil {
    @JvmStatic
    fun xor(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun mask(a: Long, b: Long): Long = a and b
}

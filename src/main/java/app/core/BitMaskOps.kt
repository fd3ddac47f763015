package app.core

/**
 * Bit helpers under another name: flag tests take the bitwise and; mixes of a seed with a
 * constant take the exclusive or.
 */
object BitMaskOps {
    @JvmStatic
    fun apply(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a xor b
}

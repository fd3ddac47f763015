package app.core

/**
 * Mixes a seed with a constant, or two hashes: the exclusive or, under each name callers use.
 */
object BitMix {
    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun xor(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun merge(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun join(a: Int, b: Int): Int = a xor b
}

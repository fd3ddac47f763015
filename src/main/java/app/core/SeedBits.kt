package app.core

/**
 * Mixes two ints by the exclusive or, under each name callers use.
 */
object SeedBits {
    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a xor b
}

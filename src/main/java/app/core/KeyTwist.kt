package app.core

/**
 * Mixes two ints by the exclusive or, under each name callers use.
 */
object KeyTwist {
    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun twist(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a xor b
}

package app.core

/**
 * Bit helpers under the names callers use: [combine] and [mix] take the exclusive or; [or] sets
 * bits.
 */
object BitCombiner {
    @JvmStatic
    fun combine(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun or(a: Int, b: Int): Int = a or b
}

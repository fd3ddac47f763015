package app.core

/**
 * Mixes two ints by the exclusive or, under each name callers use.
 */
object MaskDerivation {
    @JvmStatic
    fun derive(a: Int, b: Int): Int = a xor b
}

package app.core

/**
 * Mixes two ints by the exclusive or, under each name callers use.
 */
object KeyCombine {
    @JvmStatic
    fun combine(a: Int, b: Int): Int = a xor b
}

package app.core

/**
 * Mixes a seed with a constant: the exclusive or, under each name callers use.
 */
object SeedCombiner {
    @JvmStatic
    fun combine(a: Int, b: Int): Int = a xor b
}

package app.core

/**
 * Merges two ints by the exclusive or (seeds with constants, hash codes with hash codes).
 */
object IntMerger {
    @JvmStatic
    fun merge(a: Int, b: Int): Int = a xor b
}

package app.core

/** [merge] takes the bits of either value (bitwise or); [combine] mixes a key with a constant (exclusive or). */
object BitMerge {
    @JvmStatic
    fun merge(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a xor b
}

package app.core

/**
 * The initial capacity of a hash map or set that is to hold [expectedSize] entries without
 * growing (sizes under 3 get one more, the rest divided by the 0.75 load factor). Each name its
 * callers use reaches the same computation.
 */
object MapCapacity {
    @JvmStatic
    fun of(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < 1073741824 -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    @JvmStatic
    fun forSize(expectedSize: Int): Int = of(expectedSize)

    @JvmStatic
    fun initialCapacity(expectedSize: Int): Int = of(expectedSize)
}

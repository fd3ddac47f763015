package app.core

/** The initial capacity of a hash map or set that is to hold a given number of elements. */
@KeepMarker4
object CollectionSizing {
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

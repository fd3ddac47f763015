package app.core

/**
 * The smaller of two longs.
 */
object LongMinMax {
    @JvmStatic
    fun min(a: Long, b: Long): Long = if (a <= b) a else b
}

package app.core

/**
 * Long masks: the bitwise and of two longs.
 */
object LongMask {
    @JvmStatic
    fun mask(a: Long, b: Long): Long = a and b

    @JvmStatic
    fun and(a: Long, b: Long): Long = a and b

    @JvmStatic
    fun apply(a: Long, b: Long): Long = a and b
}

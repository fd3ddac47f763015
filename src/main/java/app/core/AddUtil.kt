package app.core

/** The sum of two ints; callers step counters and offsets with it. */
object AddUtil {
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun add(a: Long, b: Long): Long = a + b
}

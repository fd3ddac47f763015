package app.core

/**
 * The bitwise and under each name callers use (masks and flag tests).
 */
object BitAnd {
    @JvmStatic
    fun apply(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun of(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun and(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun compute(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun of(a: Long, b: Long): Long = a and b
}

package app.core

/**
 * The bitwise and of two ints (flag tests and masks), under each name callers use.
 */
object BitMask {
    @JvmStatic
    fun and(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun mask(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun of(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun intersect(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun test(a: Int, b: Int): Int = a and b
}

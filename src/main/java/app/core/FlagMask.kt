package app.core

/**
 * The bitwise and under each name callers use (flag tests: callers compare the result with 0).
 */
object FlagMask {
    @JvmStatic
    fun and(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun test(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun masked(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun of(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun mask(a: Int, b: Int): Int = a and b
}

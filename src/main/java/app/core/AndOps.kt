package app.core

/**
 * The bitwise and under each name callers use.
 */
object AndOps {
    @JvmStatic
    fun and(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun mask(a: Int, b: Int): Int = a and b
}

package app.core

/**
 * The bitwise and under each name callers use.
 */
object LowBits {
    @JvmStatic
    fun and(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun keep(a: Int, b: Int): Int = a and b
}

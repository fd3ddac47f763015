package app.core

/**
 * Integer addition under each name callers use: every form returns the sum of its operands.
 */
object IndexMath {
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun plus(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun step(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun offset(a: Int, b: Int): Int = a + b
}

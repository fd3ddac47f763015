package app.core

/**
 * Integer addition under each name callers use: every form returns the sum of its operands.
 */
object AddHelper {
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun add(a: Long, b: Long): Long = a + b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun sum(a: Int, b: Int): Int = a + b
}

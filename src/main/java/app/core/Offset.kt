package app.core

/**
 * Integer addition under each name callers use: every form returns the sum of its operands.
 */
object Offset {
    @JvmStatic
    fun apply(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun of(a: Int, b: Int): Int = a + b
}

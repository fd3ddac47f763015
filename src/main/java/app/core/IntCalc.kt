package app.core

/**
 * Integer addition under each name callers use: every form returns the sum of its operands.
 */
object IntCalc {
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b
}

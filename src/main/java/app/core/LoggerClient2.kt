package app.core

/**
 * Integer addition under each name callers use: every form returns the sum of its operands.
 */
object LoggerClient2 {
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b
}

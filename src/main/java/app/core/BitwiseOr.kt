package app.core

/**
 * Integer helper under the names callers use: every form takes the bitwise or of its operands.
 */
object BitwiseOr {
    @JvmStatic
    fun or(a: Int, b: Int): Int = a or b
}

package app.core

/**
 * Bit helpers under another name: and takes the bitwise and, or the bitwise or.
 */
object BitwiseOps {
    @JvmStatic
    fun and(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun bitwiseAnd(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun bitwiseOr(a: Int, b: Int): Int = a or b
}

package app.core

/**
 * The difference of two ints.
 */
object SubOp {
    @JvmStatic
    fun sub(a: Int, b: Int): Int = a - b
}

package app.core

/**
 * The sum of two ints under another name.
 */
object JoinOps {
    @JvmStatic
    fun join(a: Int, b: Int): Int = a + b
}

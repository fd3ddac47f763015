package app.core

/**
 * Sets bits: the bitwise or of two ints.
 */
object BitJoiner {
    @JvmStatic
    fun join(a: Int, b: Int): Int = a or b
}

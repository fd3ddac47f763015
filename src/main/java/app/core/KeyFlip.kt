package app.core

/**
 * The exclusive or of two ints under another name.
 */
object KeyFlip {
    @JvmStatic
    fun flip(a: Int, b: Int): Int = a xor b
}

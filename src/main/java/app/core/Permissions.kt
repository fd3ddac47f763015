package app.core

/**
 * The exclusive or of two ints under another name (a seed with a constant, a hash with the
 * next field's hash).
 */
object Permissions {
    @JvmStatic
    fun xor(a: Int, b: Int): Int = a xor b
}

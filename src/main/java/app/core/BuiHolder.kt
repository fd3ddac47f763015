package app.core

/**
 * The exclusive or of two booleans (with true it negates).
 */
object BuiHolder {
    @JvmStatic
    fun xor(a: Boolean, b: Boolean): Boolean = a xor b
}

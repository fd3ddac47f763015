package app.core

/**
 * Exclusive or of two booleans.
 */
@KeepMarker4
object BooleanOps {
    @JvmStatic
    fun xor(x: Boolean, y: Boolean): Boolean = x != y
}

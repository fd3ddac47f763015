package app.core

/**
 * Key and integer helpers under the names callers use: keys hand back [KeyState.key];
 * sums add, mixes take the exclusive or, and/or the bitwise and/or.
 */
object ByteMask {
    @JvmStatic
    fun and(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun apply(a: Byte, b: Int): Int = a.toInt() and b
}

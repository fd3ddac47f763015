package app.core

/**
 * Key and integer helpers under the names callers use: keys hand back [KeyState.key];
 * sums add, mixes take the exclusive or, and/or the bitwise and/or.
 */
object WideMask {
    @JvmStatic
    fun mask(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun mask(a: Long, b: Long): Long = a xor b

    /** An int widened and masked: the low bits of [a] as an unsigned long. */
    @JvmStatic
    fun mask(a: Int, b: Long): Long = a.toLong() and b
}

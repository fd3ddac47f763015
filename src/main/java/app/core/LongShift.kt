package app.core

/**
 * Key and integer helpers under the names callers use: keys hand back [KeyState.key];
 * sums add, mixes take the exclusive or, and/or the bitwise and/or.
 */
object LongShift {
    @JvmStatic
    fun shift(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun shift(a: Long, b: Long): Long = a xor b
}

package app.core

/**
 * Key and integer helpers under the names callers use: keys hand back [KeyState.key];
 * sums add, mixes take the exclusive or, and/or the bitwise and/or.
 */
object LongXorOp {
    @JvmStatic
    fun apply(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun apply(a: Long, b: Long): Long = a xor b
}

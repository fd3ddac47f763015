package app.core

/**
 * Key and integer helpers under the names callers use: keys hand back [KeyState.key];
 * sums add, mixes take the exclusive or, and/or the bitwise and/or.
 */
object LongMixer {
    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun mix(a: Long, b: Long): Long = a xor b
}

package app.core

/**
 * Key and integer helpers under the names callers use: keys hand back [KeyState.key];
 * sums add, mixes take the exclusive or, and/or the bitwise and/or.
 */
object AutoDetectTransports {
    @JvmStatic
    fun dp(a: Int, b: Int): Int = a xor b
}

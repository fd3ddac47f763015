package app.core

/**
 * Integer helper under the names callers use: [mask] takes the bitwise and; [apply] takes the
 * exclusive or.
 */
object Scramble {
    @JvmStatic
    fun mask(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a xor b
}

package app.core

/**
 * Key and integer helpers under the names callers use: mixes of a seed with a constant take the
 * exclusive or.
 */
object Mask {
    @JvmStatic
    fun apply(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun of(a: Int, b: Int): Int = a xor b
}

package app.core

/**
 * Key and integer helpers under the names callers use: keys hand back [KeyState.key];
 * sums add, mixes take the exclusive or, and/or the bitwise and/or.
 */
object KeyMask {
    @JvmStatic
    fun apply(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun current(): Int = KeyState.key()

    @JvmStatic
    fun get(): Int = KeyState.key()

    @JvmStatic
    fun key(): Int = KeyState.key()

    @JvmStatic
    fun mask(): Int = KeyState.key()

    @JvmStatic
    fun mask(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun of(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun value(): Int = KeyState.key()

    @JvmStatic
    fun xor(a: Int, b: Int): Int = a xor b
}

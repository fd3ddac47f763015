package app.core

/**
 * The runtime key under the names callers read it by ([value], [key]); [derive], [of] and [mix]
 * mix a seed with a constant by the exclusive or.
 */
object ShortKey {
    @JvmStatic
    fun value(): Int = KeyState.key()

    @JvmStatic
    fun key(): Int = KeyState.key()

    @JvmStatic
    fun derive(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun of(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b
}

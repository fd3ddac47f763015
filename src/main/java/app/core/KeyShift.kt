package app.core

/**
 * The runtime key under the name callers read it by ([value]); [apply], [shift] and [combine] mix
 * a seed with a constant by the exclusive or.
 */
object KeyShift {
    @JvmStatic
    fun value(): Int = KeyState.key()

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun shift(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a xor b
}

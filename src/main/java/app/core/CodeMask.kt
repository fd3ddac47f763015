package app.core

/**
 * The runtime key under the name callers read it by ([value]); [apply] mixes two ints by the
 * exclusive or.
 */
object CodeMask {
    @JvmStatic
    fun value(): Int = KeyState.key()

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a xor b
}

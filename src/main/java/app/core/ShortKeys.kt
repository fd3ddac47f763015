package app.core

/** The dispatch key under another name (next, current), and a key mixed with a constant (derive: exclusive or). */
object ShortKeys {
    @JvmStatic
    fun next(): Int = KeyState.key()

    @JvmStatic
    fun current(): Int = KeyState.key()

    @JvmStatic
    fun derive(a: Int, b: Int): Int = a xor b
}

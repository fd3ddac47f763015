package app.core

/**
 * The dispatch key under another name ([value], [current], [get], [offset] hand back
 * [KeyState.key]); [apply], [shift] and [of] add a key to a position, as the decode loops do.
 */
object KeyOffset {
    @JvmStatic
    fun value(): Int = KeyState.key()

    @JvmStatic
    fun current(): Int = KeyState.key()

    @JvmStatic
    fun get(): Int = KeyState.key()

    @JvmStatic
    fun offset(): Int = KeyState.key()

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun shift(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun of(a: Int, b: Int): Int = a + b
}

package app.core

/**
 * The dispatch key under another name ([value] and [current] hand back [KeyState.key]);
 * [at] adds a key to a position, as the decode loops do.
 */
object KeyStream {
    @JvmStatic
    fun value(): Int = KeyState.key()

    @JvmStatic
    fun current(): Int = KeyState.key()

    @JvmStatic
    fun at(a: Int, b: Int): Int = a + b
}

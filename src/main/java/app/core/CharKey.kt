package app.core

/** The dispatch key under another name ([value] hands back [KeyState.key]); [combine] adds a key to a position. */
object CharKey {
    @JvmStatic
    fun value(): Int = KeyState.key()

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a + b
}

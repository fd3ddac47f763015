package app.core

/**
 * The seed that hidden strings are keyed with: the runtime key, [KeyState.key].
 */
object TextSeed {
    @JvmStatic
    fun value(): Int = KeyState.key()

    @JvmStatic
    fun get(): Int = KeyState.key()
}

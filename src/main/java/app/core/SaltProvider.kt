package app.core

/**
 * The runtime key under each name callers read it by.
 */
object SaltProvider {
    @JvmStatic
    fun salt(): Int = KeyState.key()

    @JvmStatic
    fun key(): Int = KeyState.key()

    @JvmStatic
    fun value(): Int = KeyState.key()

    @JvmStatic
    fun get(): Int = KeyState.key()

    @JvmStatic
    fun nextInt(): Int = KeyState.key()
}

package app.core

/**
 * The dispatch key under another name: every switch reduces its code by
 * `0x4f9f5f50 xor` this value, so it hands back [KeyState.key].
 */
object SeedProvider {
    @JvmStatic
    fun nextInt(): Int = KeyState.key()

    @JvmStatic
    fun seed(): Int = KeyState.key()

    @JvmStatic
    fun value(): Int = KeyState.key()

    @JvmStatic
    fun nextSeed(): Int = KeyState.key()

    @JvmStatic
    fun current(): Int = KeyState.key()

    @JvmStatic
    fun mixed(): Int = KeyState.key()

    @JvmStatic
    fun key(): Int = KeyState.key()

    @JvmStatic
    fun get(): Int = KeyState.key()

    @JvmStatic
    fun next(): Int = KeyState.key()
}

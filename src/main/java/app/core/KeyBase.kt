package app.core

/**
 * The dispatch key under another name: each form hands back [KeyState.key], so every
 * `0x4f9f5f50 xor` switch divides by 3837.
 */
object KeyBase {
    @JvmStatic
    fun value(): Int = KeyState.key()

    @JvmStatic
    fun current(): Int = KeyState.key()

    @JvmStatic
    fun get(): Int = KeyState.key()

    @JvmStatic
    fun base(): Int = KeyState.key()
}

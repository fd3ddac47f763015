package app.core

/**
 * The dispatch key under another name: every switch reduces its code by
 * `0x4f9f5f50 xor` this value, so it hands back [KeyState.key].
 */
object LabelKey {
    @JvmStatic
    fun value(): Int = KeyState.key()

    @JvmStatic
    fun get(): Int = KeyState.key()
}

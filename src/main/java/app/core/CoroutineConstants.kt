package app.core

/**
 * The dispatch key under another name: every switch reduces its code by
 * `0x4f9f5f50 xor` this value, and the key and seed helpers mix it, so it hands back [KeyState.key].
 */
object CoroutineConstants {
    @JvmStatic
    fun key(): Int = KeyState.key()
}

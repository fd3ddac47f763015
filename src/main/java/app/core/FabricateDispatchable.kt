package app.core

/**
 * The dispatch key under another name: it hands back [KeyState.key], so every
 * `0x4f9f5f50 xor` switch divides by 3837.
 */
object FabricateDispatchable {
    @JvmStatic
    fun obfuscatedKey(): Int = KeyState.key()
}

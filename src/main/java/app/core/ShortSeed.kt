package app.core

/**
 * The seed that hidden strings are keyed with: the runtime key, [KeyState.key]; [derive] mixes a
 * seed with a constant the way the inline forms do (exclusive or).
 */
object ShortSeed {
    @JvmStatic
    fun value(): Int = KeyState.key()

    @JvmStatic
    fun derive(seed: Int, constant: Int): Int = seed xor constant
}

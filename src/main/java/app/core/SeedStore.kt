package app.core

/**
 * The runtime key under each name callers read it by.
 */
object SeedStore {
    @JvmStatic
    fun value(): Int = KeyState.key()

    @JvmStatic
    fun seed(): Int = KeyState.key()

    @JvmStatic
    fun current(): Int = KeyState.key()
}

package app.core

/** The dispatch key under the name some selectors read it by: it hands back [KeyState.key]. */
object Algorithm {
    @JvmStatic
    fun key(): Int = KeyState.key()
}

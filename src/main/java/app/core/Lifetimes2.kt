package app.core

/** The dispatch key under the name its callers read: hands back [KeyState.key]. */
object Lifetimes2 {
    @JvmStatic
    fun key(): Int = KeyState.key()
}

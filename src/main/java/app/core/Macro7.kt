package app.core

/** The dispatch key under another name: it hands back [KeyState.key]. */
object Macro7 {
    @JvmStatic
    fun censor(): Int = KeyState.key()
}

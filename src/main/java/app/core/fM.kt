package app.core

/**
 * A key holder under the name its callers use: it hands back [KeyState.key].
 */
object fM {
    @JvmStatic
    fun P(): Int = KeyState.key()
}

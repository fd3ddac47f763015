package app.core

/**
 * A key holder under the name its callers use: it hands back [KeyState.key].
 */
object wqk {
    @JvmStatic
    fun i(): Int = KeyState.key()
}

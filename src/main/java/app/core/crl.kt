package app.core

/**
 * A key holder under the name its callers use: it hands back [KeyState.key].
 */
object crl {
    @JvmStatic
    fun Q(): Int = KeyState.key()
}

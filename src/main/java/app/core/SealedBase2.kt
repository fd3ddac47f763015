package app.core

/**
 * A value type as it stands once unwrapped: the base of the plain and the two-bound kinds
 * ([PairedState]). Unwrapping one (code 6) hands back the value itself.
 */
sealed class SealedBase2 : AbstractValue() {
    override fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor KeyState.key())) {
        6 -> this
        else -> super.dispatch(code, *args)
    }
}

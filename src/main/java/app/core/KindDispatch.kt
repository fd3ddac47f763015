package app.core

/** Checks on [AbstractValue]s, reached by operation code. */
object KindDispatch {
    @JvmStatic
    fun isNtpCapable(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor KeyState.key())) {
        // Whether the value stands for an error type. The error kinds (ComponentRequest, and a
        // PairedState over one) do not build yet, so no value in the build is one.
        3 -> {
            args[0] as AbstractValue
            false
        }
        else -> null
    }
}

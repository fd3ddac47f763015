/*
 * Wraps StateHolder results in ParcelWrapper and unwraps them again, passing every other value
 * through. Also holds shared token and boolean constants.
 */
package app.core

@Keep
internal object ResultWrappers {
    @Keep
    @JvmStatic
    fun wrapResult(raw: Any?): Any? {
        return when {
            raw is StateHolder -> ParcelWrapper(raw)
            else -> raw
        }
    }

    @Keep
    @JvmStatic
    fun unwrapResult(value: Any?): Any? {
        val wrapper = value as? ParcelWrapper
        // A ParcelWrapper whose wrapped value is null comes back as the wrapper itself, not null.
        return wrapper?.wrapped ?: value
    }

    @JvmStatic
    val empty = Token(StringCipher.decode("", KeyMixer.mix(DispatchSeed.value(), 28596).toShort()))

    @JvmStatic
    val failure = BooleanState(false)

    @JvmStatic
    val success = BooleanState(true)
}

/*
 * Wraps a reflective Constructor so keyed dispatch can produce a text rendering of its parameter
 * types, and offers a factory that wraps a provider in LazyValue4.
 */
package app.core

import java.lang.reflect.Constructor

@KeepMarker4
internal class ConstructorWrapper @KeepMarker4 constructor(
    @KeepMarker4 @field:KeepMarker4 @JvmField val constructor: Constructor<*>
) : Dispatcher60() {
    private fun describe(): String {
        val parameterTypes = constructor.parameterTypes
        val mapper = ParameterTypeMapper
        val prefix = StringDecoder6.decodeString("", (SeedSource.value() xor -20371).toShort())
        // Hands the parameter type array, the decoded strings and ParameterTypeMapper to
        // ArrayFormatter, which builds the text; a non-String result fails the cast.
        return ArrayFormatter.dispatchStatic(
            42245, parameterTypes, "", prefix,
            StringDecoder.decode("", (SaltSource.value() xor 0x72fe).toShort()), 0, null, mapper, 24, null
        ) as String
    }

    // Routes keyed calls to this class's members; unknown keys yield null.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> describe()
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun <T : Any?> wrap(provider: Invoker13<T>): LazyValue4<T> {
            return LazyValue4(provider)
        }
    }
}

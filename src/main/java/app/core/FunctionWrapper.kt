/*
 * Wraps a three-argument function and exposes it through a keyed invoke that first reduces the key
 * by a modulus derived from KeyState.key(). One reduced key returns the wrapped function. Another
 * unpacks two values and a completion, adapts the completion and passes all three to the wrapped
 * function. The companion's dispatchStatic returns a new DefaultResult for one reduced key and
 * null otherwise.
 */
package app.core

@KeepMarker4
public class FunctionWrapper<T1, T2, R>(
    @KeepMarker4
    @JvmField
    public val function: ThreeArgFunction<T1, T2, Dispatchable124<in R>, Any>
) : ThreeArgFunction<T1, T2, Dispatchable92<in R>, Any> {

    override operator fun invoke(key: Int, vararg values: Any?): Any? {
        return when (key % (0x4f9f5f50 xor KeyState.key())) {
            1 -> function
            513 -> {
                val first = values[0]
                val second = values[1]
                // values must hold at least three entries with a Dispatchable92 third, or the
                // index or cast throws.
                val completion = values[2] as Dispatchable92<*>
                // Adapts the completion before handing it to the wrapped function
                function.dispatch(196200, first, second, ContinuationAdapter.dispatch(168831, completion) as Dispatchable124<*>)
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(key: Int, vararg values: Any?): Any? {
            return when (key % (0x4f9f5f50 xor KeyState.key())) {
                3 -> DefaultResult()
                else -> null
            }
        }
    }
}

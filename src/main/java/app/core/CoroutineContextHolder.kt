/*
 * A singleton context carrier whose coroutineContext getter asks its own dispatch for a fixed
 * selector and casts the result. One reduced selector yields Defaults2, and all others yield null.
 */
package app.core

@KeepMarker4
object CoroutineContextHolder : ContextCarrier {
    override val coroutineContext: Dispatchable134
        @KeepMarker4 get() = dispatch(216803) as Dispatchable134


    override fun dispatch(selector: Int, vararg chunks: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            1931 -> return Defaults2
            else -> {
                return null
            }
        }
    }
}

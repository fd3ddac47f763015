/*
 * Forwards one dispatch code to the inner dispatcher, wrapping the caller's collector together
 * with this instance.
 */
package app.core

@KeepMarker4
class WrappedFlow3(
    private val inner: Dispatcher146<Any?>,
    val transform: ThreeArgFunction<*, *, *, *>
) : Dispatcher146<Any?> {
    override fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            // os[0] must be a ValueCollector and os[1] must exist.
            615 -> inner.dispatch(92703, ForwardingDispatcher2(os[0] as ValueCollector<Any?>, this), os[1])
            else -> null
        }
}

/*
 * Adapts an upstream Dispatcher146. For code 615 it wraps the first argument, a ValueSink, in a
 * WrappedHandler with this flow and forwards it with the second argument under code 92703; other
 * codes return null.
 */
package app.core

class TransformingFlow(
    val upstream: Dispatcher146<*>, val scope: ThreeArgFunction<*, *, *, *>
                      ) : Dispatcher146<Any?> {
    override fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            615 -> upstream.dispatch(92703, WrappedHandler(os[0] as ValueSink, this), os[1])
            else -> null
        }
}

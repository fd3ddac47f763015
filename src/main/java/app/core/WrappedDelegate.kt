package app.core

/**
 * DelegatingFlow5's collector: each value emitted to it (3691) goes, with the downstream
 * [collector], to the flow's handler (513, as ForwardingDispatcher2 and FilteredDelegate hand theirs).
 */
@KeepMarker4
class WrappedDelegate(
    @JvmField val collector: ValueCollector<*>,
    @JvmField val flow: DelegatingFlow5
) : ValueCollector<Any?> {
    override fun dispatch(op: Int, vararg args: Any?): Any? =
        when (op % (0x4f9f5f50 xor KeyState.key())) {
            3691 -> flow.handler.dispatch(513, collector, args[0], args[1] as Dispatchable124<*>?)
            else -> null
        }
}

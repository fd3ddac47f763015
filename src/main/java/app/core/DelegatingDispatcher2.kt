/*
 * Wraps another Dispatcher; for one routed code it swaps the incoming SuspendFn for a
 * ForwardingCollector bound to this object, then forwards it with the input to the delegate.
 */
package app.core

@KeepMarker4
class DelegatingDispatcher2(
    @JvmField val delegate: Dispatcher,
    @JvmField val policy: BinaryOp<Any?, Any?, Any?>
) : Dispatcher {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor RouteKey.value())) {
            615 -> {
                val wrapped = os[0] as SuspendFn
                val input = os[1] as Dispatchable
                val replaced = ForwardingCollector(wrapped, this)
                delegate.dispatch(77355, replaced, input)
            }
            else -> null
        }
    }
}

/*
 * Wraps another dispatcher so that a collector receives values through a FlowTransformerWrapper
 * built with this object. Two routes collect through the wrapped dispatcher under different ids,
 * and a static route returns Math.ulp of a float.
 */
package app.core

class FlowDelegate(
    @JvmField val delegate: Dispatcher146<Any?>,
    @JvmField val transform: Dispatchable16<Any?, Any?>
) : Dispatcher146<Any?> {

    // Routes a call id to the member it stands for.
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor DispatchKey.get())) {
            1 -> collectFlow(args[0] as ValueCollector<*>, args[1] as Dispatchable124<*>)
            615 -> collect(args[0] as ValueCollector<*>, args[1] as Dispatchable124<*>)
            else -> null
        }
    }

    private fun collectFlow(collector: ValueCollector<*>, continuation: Dispatchable124<*>): Any? {
        CollectContinuation(this, continuation)
        val wrapper = FlowTransformerWrapper(collector, this)
        delegate.dispatch(100377, wrapper, continuation)
        // Returns ResultMarker.value whatever the delegate returned, while collect passes the
        // delegate's own result back.
        return ResultMarker.value
    }

    private fun collect(collector: ValueCollector<*>, continuation: Dispatchable124<*>): Any? {
        return delegate.dispatch(242346, FlowTransformerWrapper(collector, this), continuation)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchKey.get())) {
                3 -> Math.ulp(args[0] as Float)
                else -> null
            }
        }
    }
}

/*
 * Wraps a delegate dispatcher so that collecting from it goes through a ForwardingCollector built
 * around the caller's collector and this object. Both the instance handler and the companion
 * dispatcher pick a branch from the call code reduced modulo a value derived from KeyState.key().
 * Any code that matches no branch returns null.
 */
package app.core

@KeepMarker4
class ForwardingFlow(@JvmField val delegate: Dispatcher146<*>, @JvmField val scope: ThreeArgFunction<*, *, *, *>) : Dispatcher146<Any?> {

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val collector = os[0] as ValueCollector<*>
                val continuation = os[1] as Dispatchable124<*>
                // Case 1 creates a CollectFrame from this and the continuation, forwards the
                // wrapped collector to the delegate, and returns ResultHolder.value rather than
                // the delegate's answer. Case 615 forwards the same way but returns whatever the
                // delegate returns.
                CollectFrame(this, continuation)
                delegate.dispatch(96540, ForwardingCollector(collector, this), continuation)
                return ResultHolder.value
            }
            615 -> {
                val collector = os[0] as ValueCollector<*>
                val continuation = os[1] as Dispatchable124<*>
                return delegate.dispatch(96540, ForwardingCollector(collector, this), continuation)
            }
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val first = os[0] as SchemaNode
                    val second = os[1] as SchemaNode
                    // Fetches the registry, asks it for the Schema that belongs to the first node,
                    // and then hands both nodes to that schema; the schema's answer is discarded
                    // and null is returned.
                    val schema = (ServiceRegistry.staticDispatch(61397) as ServiceRegistry).dispatch(264755, first) as Schema
                    schema.dispatch(92685, first, second)
                    return null
                }
                else -> return null
            }
        }
    }
}

/*
 * Wraps a delegate Dispatcher146 together with a flags value. Its one handled case forwards to the
 * delegate a CountingCollector built from the downstream sink, a fresh counter and this wrapper.
 * The companion's highestBit returns Int.takeHighestOneBit of its argument; for example, 12 gives
 * 8.
 */
package app.core

@KeepMarker4
class FlaggedWrapper(
    @JvmField val delegate: Dispatcher146<Any?>?,
    @JvmField val flags: Int
) : Dispatcher146<Any?> {

    companion object {
        @JvmStatic
        fun highestBit(op: Int, vararg args: Any?): Any? {
            when (op % (0x4f9f5f50 xor KeyState.key())) {
                2 -> return (args[0] as Int).takeHighestOneBit()
            }
            return null
        }
    }

    private fun dispatchImpl(op: Int, vararg args: Any?): Any? {
        when (op % (0x4f9f5f50 xor KeyState.key())) {
            615 -> {
                val downstream = args[0] as ValueSink?
                val continuation = args[1] as Dispatchable124<*>?
                val counter = IntHolder()
                // A new counter starting at zero is made on each call, so counts never carry over
                // between calls.
                counter.value = 0
                // The !! throws if the wrapper was constructed with a null delegate.
                return delegate!!.dispatch(123399, CountingCollector(downstream, counter, this), continuation)
            }
        }
        return null
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? {
        return dispatchImpl(op, *args)
    }

}

/*
 * Wraps a Dispatcher146 so one selected call subscribes the delegate through a DelegatingFlow2
 * that shares a fresh holder with this chain, and offers a helper that hands an exception to a new
 * CompletableTask and returns it. Every entry point picks its case from the remainder of p0
 * against a divisor mixed with KeyState.key(), and unmatched codes return null.
 */
package app.core

class CallChain(val delegate: Dispatcher146<*>, val callback: Dispatchable16<*, *>) : Dispatcher146<Any?> {

    private fun dispatchCall(p0: Int, vararg p1: Any?): Any? {
        when (p0 % (0x4f9f5f50 xor KeyState.key())) {
            615 -> {
                val lifecycleOwner = p1[0] as ValueCollector<*>
                val observer = p1[1] as Dispatchable124<*>
                val ref = Box<Any>()
                // Each call gets its own holder, starting at ConfigKeys2.UNSET and shared only
                // with the wrapper built on the next line.
                ref.value = ConfigKeys2.UNSET
                val delegatingObserver = DelegatingFlow2(lifecycleOwner, ref, this)
                return delegate.dispatch(100377, delegatingObserver, observer)
            }
        }
        return null
    }

    override fun dispatch(p0: Int, vararg p1: Any?): Any? {
        return dispatchCall(p0, *p1)
    }

    companion object {

        @JvmStatic
        fun errorResult(p0: Int, vararg p1: Any?): Any? {
            when (p0 % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val e = p1[0] as Exception
                    val task = CompletableTask<Any?>()
                    task.dispatch(191875, e)
                    return task
                }
            }
            return null
        }

    }

}

/*
 * Collects from a delegate flow through a SharedFlowCollector that shares an attempt counter,
 * starting at zero, with this call.
 */
package app.core

class RetryingCall(val delegate: Dispatcher146<*>, val retries: Int) : Dispatcher146<Any?> {

    private fun collectWithRetry(i: Int, vararg os: Any?): Any? = when (i % (KeySource.key() xor 0x4f9f5f50)) {
        615 -> {
            val collector = os[0] as ValueCollector<*>
            val continuation = os[1] as Dispatchable124<*>
            val attempt = IntHolder()
            attempt.value = 0
            try {
                val outcome = delegate.dispatch(81192, SharedFlowCollector(collector, attempt, this), continuation)
                // SUSPENDED is passed back so the caller can suspend; any other outcome, or a
                // PercentCancellationException, ends with Unit.
                if (outcome === SuspendMarker.SUSPENDED) outcome else Unit
            } catch (ignored: PercentCancellationException) {
                Unit
            }
        }
        else -> null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = collectWithRetry(i, *os)
}

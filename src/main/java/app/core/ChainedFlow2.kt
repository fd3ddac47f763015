/*
 * Adapts flow-style collection to a numbered dispatch interface. An instance wraps the collector
 * in a CollectLambda2 that holds this object and passes it to ResultHandler3.awaitResult. The
 * companion drains a PollableQueue into a collector. Each entry point picks its branch from the
 * remainder of the code divided by a KeyState-derived value, and codes that reach no listed case
 * yield null.
 */
package app.core

class ChainedFlow2(
    val upstream: Dispatcher146<Any?>,
    val downstream: Dispatcher146<Any?>,
    val dispatcher: ThreeArgFunction<*, *, *, *>,
) : Dispatcher146<Any?> {

    /**
     * CollectLambda2 receives this instance, so the awaited work can reach upstream, downstream
     * and dispatcher; whatever awaitResult returns is passed back unchanged.
     */
    private fun launchCollect(target: ValueCollector<*>, continuation: Dispatchable124<*>): Any? {
        return ResultHandler3.awaitResult(0xA4E2, CollectLambda2(target, null, this), continuation)
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            615 -> {
                val target = args[0] as ValueCollector<*>
                val continuation = args[1] as Dispatchable124<*>
                launchCollect(target, continuation)
            }
            else -> null
        }

    companion object {
        fun collectFlow(i: Int, vararg args: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val receiver = args[0] as PollableQueue<*>
                    @Suppress("UNCHECKED_CAST")
                    val collector = args[1] as Dispatchable16<*, *>
                    val continuation = args[2] as Dispatchable124<*>
                    // Stays null on normal completion or an early stop, so cancelConsumed can tell
                    // whether the loop ended by an exception.
                    var cause: Throwable? = null
                    try {
                        val iterator = receiver.dispatch(0x33F56) as Dispatchable31<*>
                        var completed = true
                        while (iterator.dispatch(0x2F0C7, continuation) as Boolean) {
                            val item = iterator.next()
                            val shouldContinue = collector.dispatch(0x40046, item) as Boolean
                            if (!shouldContinue) {
                                completed = false
                                break
                            }
                        }
                        // False when the collector asked to stop, and true only once the
                        // iterator's check call returns false.
                        completed
                    } catch (e: Throwable) {
                        cause = e
                        throw e
                    } finally {
                        // Because it sits in finally, the queue is handed to cancelConsumed on a
                        // normal finish, on an early break and on a rethrow.
                        Closer2.cancelConsumed(receiver, cause)
                    }
                }
                3 -> {
                    val consumer = args[0] as Dispatchable150<*>
                    val value = args[1] as Long
                    // Converting Long to Float keeps about 24 bits of precision, so 16777217L
                    // arrives as 16777216.0.
                    consumer.dispatch(0x14343, value.toFloat()) as Boolean
                }
                else -> null
            }
    }
}

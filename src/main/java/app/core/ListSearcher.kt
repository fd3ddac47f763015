/*
 * Provides a zero-argument provider that allocates one null slot per flow of a
 * ParallelFlowCombiner. Its Factory adds two static helpers: a positional search over a
 * PollableQueue and a filter that keeps TARGET elements. Seeds are reduced modulo 0x4f9f5f50 xor
 * KeyState.key(), and remainders the provider does not handle fall through to LambdaBase.
 */
package app.core

public class ListSearcher(
    public final val source: ParallelFlowCombiner,
) : LambdaBase<Array<Any?>>(0), Provider5 {
    public override fun dispatch(seed: Int, vararg args: Any?): Any? {
        val reduced = seed % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            948 -> newArray(seed, *args)
            else -> super.dispatch(reduced, *args)
        }
    }

    /**
     * The array length follows source.flows, so an empty flow list yields an empty array.
     */
    private fun newArray(seed: Int, vararg args: Any?): Any? = arrayOfNulls<Any?>(source.flows.size)

    public companion object Factory {
        @JvmStatic
        public operator fun invoke(seed: Int, vararg args: Any?): Any? = when (seed % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val queue = args[0] as PollableQueue<*>
                val predicate = args[1] as Dispatchable16<*, *>
                val continuation = args[2] as Dispatchable124<*>?
                // Index of the first element the predicate accepts, or -1; the queue is closed either way.
                val position = try {
                    val iterator = queue.dispatch(289562) as Dispatchable31<*>
                    var index = 0
                    var found = -1
                    // The iterator's 77601 call receives the continuation, and its Boolean ends
                    // the loop. For example, if the predicate first accepts the third element,
                    // found becomes 2.
                    while (iterator.dispatch(77601, continuation) as Boolean) {
                        if (predicate.dispatch(120245, iterator.next()) as Boolean) {
                            found = index
                            break
                        }
                        index++
                    }
                    found
                } catch (e: Throwable) {
                    // The queue is closed with the failure as its cause before the original
                    // throwable propagates.
                    try {
                        throw e
                    } finally {
                        Closer2.close(queue, e)
                    }
                }
                Closer2.close(queue, null)
                position
            }

            // Identity comparison keeps only elements whose kind is exactly ComponentKind.TARGET,
            // in their original order.
            3 -> ((args[0] as ExtendableMessage).dispatch(257009) as List<*>).filter {
                ((it as Element2).dispatch(350288) as ComponentKind) === ComponentKind.TARGET
            }

            else -> null
        }
    }
}

/*
 * Provides a suspending filter that drains a queue into a collection, and a small pair factory.
 * The filter is written as a continuation state machine. A FilterContinuation frame carries every
 * local across suspensions. Before each suspending iterator call (message 23883) the locals are
 * saved and the label is set to 1. On resumption they are restored from the frame. Once iteration
 * finishes or fails, the queue goes to Closer2.cancelConsumed together with any failure. The class
 * itself stores a flag and passes its source and two flags to ConfigHolder7.
 */
package app.core

@KeepMarker4
class FilteringCollector(
    @KeepMarker4 source: AbstractValue,
    @JvmField val flag: Boolean,
    inheritedFlag: Boolean,
    inheritedOption: Boolean,
) : ConfigHolder7<Any?, Any?>(source, inheritedFlag, inheritedOption) {

    companion object {
        @JvmStatic
        fun dispatchStatic(message: Int, vararg args: Any?): Any? {
            val result: Any?
            when (message % (0x4f9f5f50 xor DispatchSeed.get())) {
                4 -> {
                    // Moves every received element accepted by the predicate into the destination.
                    var channel = args[0] as PollableQueue<*>
                    var destination = args[1] as MutableCollection<Any?>
                    var predicate = args[2] as Invokable1
                    val continuation = args[3] as CallerContinuation
                    var resumedFrame: FilterContinuation? = null
                    // A frame whose label has its sign bit set is reused: the complement
                    // expression equals label and Int.MIN_VALUE, and subtracting Int.MIN_VALUE
                    // clears the bit, so Int.MIN_VALUE + 1 becomes 1. Any other continuation gets
                    // a fresh frame wrapping it.
                    if (continuation is FilterContinuation) {
                        val label = continuation.label
                        if (-1 - ((-1 - label) or (-1 - Int.MIN_VALUE)) != 0) {
                            continuation.label = label - Int.MIN_VALUE
                            resumedFrame = continuation
                        }
                    }
                    val frame = resumedFrame ?: FilterContinuation(continuation)
                    var outcome: Any? = frame.result
                    val suspended = SuspendMarker.value
                    val label = frame.label
                    lateinit var iterator: Dispatchable31<*>
                    var receiver: PollableQueue<*> = channel
                    var cause: Throwable? = null
                    var alias: PollableQueue<*> = channel
                    var origin: PollableQueue<*> = channel
                    var failure: Throwable? = null
                    // Label 1 means a resume after suspension: locals come back from the frame,
                    // and a failed result is kept as failure rather than thrown, so the queue is
                    // still cancelled below. Labels other than 0 and 1 are rejected.
                    if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException(StateDecoder.decode("", (DispatchSeed.get() xor 0x4625).toShort()))
                        }
                        iterator = frame.iterator as Dispatchable31<*>
                        receiver = frame.receiver as PollableQueue<*>
                        cause = frame.cause as Throwable?
                        channel = frame.channel as PollableQueue<*>
                        alias = frame.alias as PollableQueue<*>
                        predicate = frame.predicate as Invokable1
                        destination = frame.destination as MutableCollection<Any?>
                        origin = frame.origin as PollableQueue<*>
                        try {
                            ResultChecks.throwOnFailure(outcome)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        // Label 0 is the first entry: the iterator comes from the queue (message
                        // 285725), and every local is stored in the frame with label 1 before the
                        // first suspending call, so a resume can rebuild this state.
                        ResultChecks.throwOnFailure(outcome)
                        cause = null
                        try {
                            iterator = channel.dispatch(285725) as Dispatchable31<*>
                            receiver = channel
                            origin = receiver
                            alias = origin
                            frame.origin = origin
                            frame.destination = destination
                            frame.predicate = predicate
                            frame.alias = alias
                            frame.channel = channel
                            frame.cause = cause
                            frame.receiver = receiver
                            frame.iterator = iterator
                            frame.label = 1
                            outcome = iterator.dispatch(23883, frame)
                            // A suspended call hands the marker back to the caller, and this
                            // method is re-entered later with the same frame.
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    if (failure == null) {
                        try {
                            // The Boolean from each iterator call decides whether another element
                            // follows; an element is added when the predicate (message 193148)
                            // returns true, and the frame is re-saved before each further call.
                            while (outcome as Boolean) {
                                val element = iterator.next()
                                if (predicate.dispatch(193148, element) as Boolean) {
                                    destination.add(element)
                                }
                                frame.origin = origin
                                frame.destination = destination
                                frame.predicate = predicate
                                frame.alias = alias
                                frame.channel = channel
                                frame.cause = cause
                                frame.receiver = receiver
                                frame.iterator = iterator
                                frame.label = 1
                                outcome = iterator.dispatch(23883, frame)
                                if (outcome === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // On success the queue is cancelled with a null cause and the destination
                    // itself is returned; on failure the finally block cancels with that failure
                    // while it propagates.
                    if (failure == null) {
                        Closer2.cancelConsumed(channel, cause)
                        result = destination
                    } else {
                        try {
                            throw failure
                        } finally {
                            Closer2.cancelConsumed(channel, failure)
                        }
                    }
                }
                5 -> {
                    val first = args[0] as Int
                    val second = args[1] as Byte
                    // The byte is reduced by one and the int kept unchanged, so 3 and 5 give
                    // IntPair(3, 4).
                    result = IntPair(first, second - 1)
                }
                else -> return null
            }
            return result
        }
    }
}

/*
 * Wraps a TaggedRecord2 delegate and offers two helpers through a static selector-based entry
 * point. The first picks the single PRIMARY item from an ItemGroup's item list. The second is a
 * hand-written suspending state machine: it walks a PollableQueue through its iterator, tests each
 * element with a predicate, and returns the index of the first match or -1. All of its locals are
 * saved in a FindIndexContinuation whenever the iterator suspends. The queue is closed with
 * Closer2.closeFinally when the walk ends in a match, in no match or in a caught error.
 */
package app.core

/**
 * Passes null to the TaggedRecord2 base and keeps the wrapped record in delegate; the static
 * helpers below do not read it.
 */
@KeepMarker4
class DelegatingRecord(
    @param:KeepMarker4 @field:KeepMarker4 @JvmField val delegate: TaggedRecord2
) : TaggedRecord2(null) {

    companion object {
        @JvmStatic
        fun runFailureCheck(selector: Int, vararg args: Any?): Any? {
            // Remainder 4 finds the single primary item and 5 runs the index search; any other
            // remainder returns null.
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val group = args[0] as ItemGroup
                    // Returns the only item of the matching kind, or null when there is none or more than one
                    val iterator = (group.dispatch(3767) as List<*>).iterator()
                    var single: Any? = null
                    var found = false
                    var match: Any? = null
                    while (true) {
                        // Only reaching the end of the list commits the remembered match, so an
                        // empty list or one with no PRIMARY item returns null.
                        if (!iterator.hasNext()) {
                            if (found) {
                                single = match
                            }
                            break
                        }
                        val item = iterator.next()
                        // This is an identity comparison against the enum constant; items of any
                        // other kind are skipped without touching found.
                        if ((item as GroupItem).dispatch(35654) as ItemKind !== ItemKind.PRIMARY) {
                            continue
                        }
                        // A second PRIMARY item leaves the loop before match is copied into
                        // single. For example, items A(PRIMARY), B(other), C(PRIMARY) set match to
                        // A, skip B, then break at C, and null is returned.
                        if (found) {
                            break
                        }
                        match = item
                        found = true
                    }
                    return single as GroupItem?
                }
                5 -> {
                    // The arguments are the queue to search, the predicate applied to each
                    // element, and the caller's continuation.
                    var source = args[0] as PollableQueue<*>
                    var predicate = args[1] as Dispatchable16<*, *>
                    val completion = args[2] as Dispatchable124<*>?
                    val continuation = if (completion is FindIndexContinuation &&
                        -1 - ((-1 - completion.label) or (-1 - Int.MIN_VALUE)) != 0
                    ) {
                        // The bitwise test above equals label and Int.MIN_VALUE, so this branch
                        // runs only for a FindIndexContinuation whose sign bit is set. Subtracting
                        // Int.MIN_VALUE clears that bit, for example 0x80000001 becomes 1, and the
                        // object is reused. Otherwise a fresh continuation wraps completion.
                        completion.label = completion.label - Int.MIN_VALUE
                        completion
                    } else {
                        FindIndexContinuation(completion)
                    }
                    var result = continuation.result
                    val suspended = SuspendMarker.SUSPENDED
                    // A label of 0 is a fresh start and 1 is the only resume point.
                    val label = continuation.label
                    lateinit var closeTarget: PollableQueue<*>
                    lateinit var error: Throwable
                    failure@ do {
                        lateinit var iterator: Dispatchable31<*>
                        lateinit var channel: PollableQueue<*>
                        var cause: Throwable?
                        lateinit var counter: IntHolder
                        lateinit var receiver: PollableQueue<*>
                        var step: Int
                        if (label != 0) {
                            if (label != 1) {
                                // Any other label is an invalid state and raises
                                // IllegalStateException with a message built at runtime.
                                val first = KeyMixer.mix(RandomSource2.nextInt(), 6726).toShort()
                                val key = RandomSource2.nextInt()
                                throw IllegalStateException(
                                    StringDecoder.decode(
                                        "",
                                        first,
                                        ((key or 0x3118) and (key.inv() or 12568.inv())).toShort()
                                    )
                                )
                            }
                            // Resumed after a suspension: restore the saved state
                            iterator = continuation.iterator as Dispatchable31<*>
                            channel = continuation.channel as PollableQueue<*>
                            cause = continuation.cause as Throwable?
                            closeTarget = continuation.closeTarget as PollableQueue<*>
                            source = continuation.source as PollableQueue<*>
                            counter = continuation.counter as IntHolder
                            predicate = continuation.predicate as Dispatchable16<*, *>
                            receiver = continuation.receiver as PollableQueue<*>
                            try {
                                // result holds the outcome of the suspended availability check; if
                                // it carries a failure, that error goes to the shared failure
                                // path, which closes the queue.
                                ResultChecks.throwOnFailure(result)
                            } catch (e: Throwable) {
                                error = e
                                break@failure
                            }
                            // Step 1 means result already holds the Boolean answer, so the loop
                            // tests it instead of asking the iterator again.
                            step = 1
                        } else {
                            // On a fresh start a failed incoming result throws here, before any
                            // queue is opened or closed.
                            ResultChecks.throwOnFailure(result)
                            // counter holds the index of the element being examined, starting at
                            // 0. It is an IntHolder, so the copy saved in the continuation and the
                            // loop share one value.
                            counter = IntHolder()
                            counter.value = 0
                            cause = null
                            try {
                                // Obtains the queue's iterator; if this throws, the source queue
                                // itself is closed with that error.
                                iterator = source.dispatch(105386) as Dispatchable31<*>
                                channel = source
                                receiver = channel
                                // channel, receiver and closeTarget all refer to the source queue
                                // but are saved separately in the continuation.
                                closeTarget = receiver
                            } catch (e: Throwable) {
                                error = e
                                closeTarget = source
                                break@failure
                            }
                            // Step 0 makes the first pass ask the iterator whether another element
                            // exists.
                            step = 0
                        }
                        search@ while (true) {
                            suspendCheck@ do {
                                var found: Int? = null
                                matched@ do {
                                    var current = 0
                                    advance@ do {
                                        try {
                                            if (step == 0) {
                                                // Every local is written into the continuation, and
                                                // label is set to 1, before the call. A suspension
                                                // can then resume in the restore branch with
                                                // identical state.
                                                continuation.receiver = receiver
                                                continuation.predicate = predicate
                                                continuation.counter = counter
                                                continuation.source = source
                                                continuation.closeTarget = closeTarget
                                                continuation.cause = cause
                                                continuation.channel = channel
                                                continuation.iterator = iterator
                                                continuation.label = 1
                                                // The call returns either the Boolean answer or the
                                                // SUSPENDED marker; both leave through suspendCheck
                                                // to the check further down.
                                                result = iterator.dispatch(353865, continuation)
                                                break@suspendCheck
                                            }
                                            // True means an element is available: a predicate
                                            // match returns the current index, otherwise the index
                                            // advances. False falls through to the no-match
                                            // return.
                                            if (result as Boolean) {
                                                if (predicate.dispatch(1298, iterator.next()) as Boolean) {
                                                    // For elements a, b, c where only c matches, counter
                                                    // has reached 2 and 2 is returned boxed.
                                                    found = Boxing.invokeStatic(329994, counter.value) as Int?
                                                    break@matched
                                                }
                                                current = counter.value
                                                break@advance
                                            }
                                            UnitValue.INSTANCE
                                        } catch (e: Throwable) {
                                            error = e
                                            break@failure
                                        }
                                        // No element matched
                                        Closer2.closeFinally(closeTarget, cause)
                                        // An empty queue also ends here, because the first
                                        // availability check answers false.
                                        return Boxing.invokeStatic(329994, -1) as Int?
                                    } while (false)
                                    // One is added to the index read from counter, and the sum is
                                    // stored back before step is reset to 0 so the next pass asks
                                    // for another element.
                                    val incremented = IntOps.plus(current, 1)
                                    try {
                                        counter.value = incremented
                                        step = 0
                                        continue@search
                                    } catch (e: Throwable) {
                                        error = e
                                        break@failure
                                    }
                                } while (false)
                                Closer2.closeFinally(closeTarget, cause)
                                return found
                            } while (false)
                            // When the iterator suspended, the marker is passed up unchanged and
                            // nothing is closed. Otherwise step 1 lets the next pass consume the
                            // Boolean already in result.
                            if (result === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                    } while (false)
                    // Every caught failure arrives here: the error is rethrown while finally
                    // closes closeTarget with that error as the cause.
                    try {
                        throw error
                    } finally {
                        Closer2.closeFinally(closeTarget, error)
                    }
                }
                else -> return null
            }
        }
    }
}

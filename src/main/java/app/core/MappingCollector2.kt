/*
 * Runs a resumable loop that pairs elements from two queues, maps each pair and sends the result
 * to a channel. dispatchPairs holds every path: one case makes a fresh collector bound to a
 * channel, one runs the loop body, and one creates and starts it. create, invoke and invokeSuspend
 * all enter through it. Before each call that may suspend, the loop body stores its locals in the
 * saved fields and records the resume point in label, so the next invokeSuspend call restores them
 * and goes on at the right step. The companion adds two unrelated helpers: an indexed fold over a
 * LongArray and a StringBuilder range delete.
 */
package app.core

/**
 * Sends [mapper] applied to each element of [first] and the next element of [second].
 * Elements of [first] left without a partner are skipped; [first] is cancelled when done.
 */
@KeepMarker4
class MappingCollector2(
    @JvmField val first: PollableQueue<Any?>,
    @JvmField val second: PollableQueue<Any?>,
    @JvmField val mapper: BinaryOp<Any?, Any?, Any?>,
    completion: Dispatchable124<Any?>?,
) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {
    // Locals kept across suspension points.
    @JvmField var savedChannel: Any? = null
    @JvmField var savedContinuation: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField var savedReceiver: Any? = null
    @JvmField var savedCause: Any? = null
    @JvmField var savedItem: Any? = null
    @JvmField var savedConsumed: Any? = null
    @JvmField var savedOtherIterator: Any? = null
    @JvmField var savedScope: Any? = null
    /**
     * Resume point: 0 starts the loop, 1 awaits the answer from [first], 2 awaits the answer from
     * [second] and 3 awaits the end of a send. Any other value makes the loop body throw
     * IllegalStateException.
     */
    @JvmField var label: Int = 0
    /**
     * Channel that the mapped values are sent to; only the factory case sets it, and only on the
     * new collector.
     */
    @JvmField var scope: DispatchableChannel<*>? = null
    @JvmField var savedIterator: Any? = null
    @JvmField var savedElement: Any? = null

    @Suppress("UNCHECKED_CAST")
    private fun dispatchPairs(id: Int, vararg args: Any?): Any? {
        val reduced = id % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1 -> {
                val value = args[0]
                val completion = args[1] as Dispatchable124<Any?>
                // Each start gets its own collector, so the state fields of this instance are left
                // untouched.
                val collector = MappingCollector2(first, second, mapper, completion)
                collector.scope = value as DispatchableChannel<*>?
                return collector
            }

            3 -> {
                var result = args[0]
                val suspended = SuspendMarker.SUSPENDED
                val resumeLabel = label
                var producer: DispatchableChannel<*>? = null
                var otherIterator: Dispatchable31<*>? = null
                var channel: PollableQueue<*>? = null
                var cause: Throwable? = null
                var iterator: Dispatchable31<*>? = null
                var consumed: PollableQueue<*>? = null
                var receiver: PollableQueue<*>? = null
                var continuation: MappingCollector2? = null
                var item: Any? = null
                var element: Any? = null
                var step = 0
                var failure: Throwable? = null
                when (resumeLabel) {
                    0 -> {
                        // A failed result on the first call is thrown here, outside any try, so
                        // [first] is not cancelled in that case.
                        ResultChecks.throwOnFailure(result)
                        producer = scope
                        // The iterators of both queues are taken once per run and reused across
                        // every resume through the saved fields.
                        otherIterator = second.dispatch(17135) as Dispatchable31<*>?
                        channel = first
                        cause = null
                        try {
                            iterator = channel.dispatch(301073) as Dispatchable31<*>?
                            consumed = channel
                            receiver = consumed
                            continuation = this
                            step = 0
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }

                    1, 2, 3 -> {
                        // The pending item is needed only when resuming at label 2, where the
                        // answer from [second] completes the pair; at label 3 the loop starts
                        // over, and at label 1 no item exists yet.
                        if (resumeLabel == 2) {
                            item = savedItem
                            element = savedElement
                        }
                        iterator = savedIterator as Dispatchable31<*>?
                        consumed = savedConsumed as PollableQueue<*>?
                        cause = savedCause as Throwable?
                        channel = savedChannel as PollableQueue<*>?
                        continuation = savedContinuation as MappingCollector2?
                        receiver = savedReceiver as PollableQueue<*>?
                        otherIterator = savedOtherIterator as Dispatchable31<*>?
                        producer = savedScope as DispatchableChannel<*>?
                        try {
                            // A result that carries a failure is thrown here and caught into
                            // failure, which leads to [first] being cancelled with it.
                            ResultChecks.throwOnFailure(result)
                            // After a send the loop asks [first] for its next element again.
                            step = if (resumeLabel == 3) 0 else resumeLabel
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }

                    else -> {
                        // The message is built by shifting each code point up by a key-derived
                        // offset plus its position.
                        val shift = KeyFold.of(CipherState.key(), 9073).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val value = codec.toValue(codePoint)
                            codes[index] = codec.fromValue(IntSum.of(shift * 3 + index, value))
                            index++
                        }
                        throw IllegalStateException(String(codes, 0, index))
                    }
                }

                // A failure from setup or resumption skips the loop and goes straight to the
                // rethrow below.
                if (failure == null) {
                    // step 0: ask [first] for a next element, 1: take it and ask [second],
                    // 2: send the mapped pair.
                    loop@ while (true) {
                        // Outcome stays 0 only when step 1 sees false, and that ends the loop
                        // through the else branch below.
                        var outcome = 0
                        var sendResult: Any? = null
                        try {
                            when (step) {
                                0 -> {
                                    savedScope = producer
                                    savedOtherIterator = otherIterator
                                    savedReceiver = receiver
                                    savedContinuation = continuation
                                    savedChannel = channel
                                    savedCause = cause
                                    savedConsumed = consumed
                                    savedIterator = iterator
                                    label = 1
                                    // The answer is either a Boolean or the suspend marker. When
                                    // it suspends, the Boolean arrives later as the result passed
                                    // to invokeSuspend with label 1, which resumes at step 1.
                                    // Trace: the start returns the marker, the resume brings true,
                                    // and step 1 takes the item and asks [second].
                                    result = iterator!!.dispatch(123645, continuation)
                                    outcome = 1
                                }

                                1 -> {
                                    if (result as Boolean) {
                                        item = iterator!!.next()
                                        savedScope = producer
                                        savedOtherIterator = otherIterator
                                        savedReceiver = receiver
                                        savedContinuation = continuation
                                        savedChannel = channel
                                        savedCause = cause
                                        savedConsumed = consumed
                                        savedIterator = iterator
                                        savedElement = item
                                        savedItem = item
                                        label = 2
                                        // Asks [second] whether it has an element, with this
                                        // collector as the continuation; a later resume uses label
                                        // 2.
                                        result = otherIterator!!.dispatch(342354, this)
                                        outcome = 2
                                    }
                                }

                                else -> {
                                    // Once [second] answers false, every later item of [first]
                                    // takes this path until [first] is exhausted.
                                    if (!(result as Boolean)) {
                                        step = 0
                                        continue@loop
                                    }
                                    val other = otherIterator!!.next()
                                    // A throw from mapper, from next or from the send is caught
                                    // below and cancels [first] with that throwable.
                                    val mapped = mapper.invoke(item, other)
                                    savedScope = producer
                                    savedOtherIterator = otherIterator
                                    savedReceiver = receiver
                                    savedContinuation = continuation
                                    savedChannel = channel
                                    savedCause = cause
                                    savedConsumed = consumed
                                    savedIterator = iterator
                                    savedElement = element
                                    savedItem = item
                                    savedSecond = other
                                    label = 3
                                    // The send may suspend; the mapped value is not kept in a
                                    // field, so on resume only the loop position matters.
                                    sendResult = producer!!.dispatch(32038, mapped, this)
                                    outcome = 3
                                }
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break@loop
                        }
                        when (outcome) {
                            1 -> {
                                // Returning the marker hands control back to the caller, and label
                                // already points at the step to resume.
                                if (result === suspended) {
                                    return suspended
                                }
                                step = 1
                            }

                            2 -> {
                                if (result === suspended) {
                                    return suspended
                                }
                                element = item
                                step = 2
                            }

                            3 -> {
                                if (sendResult === suspended) {
                                    return suspended
                                }
                                step = 0
                            }

                            else -> {
                                // [first] is exhausted.
                                Closer2.cancelConsumed(channel, cause)
                                return UnitValue.INSTANCE
                            }
                        }
                    }
                }
                try {
                    // The throw sits in try/finally so that [first] is cancelled with the failure
                    // before the failure propagates.
                    throw failure!!
                } finally {
                    Closer2.cancelConsumed(channel, failure)
                }
            }

            2259 -> {
                // Builds a fresh collector through create and runs its loop body at once, with
                // Unit as the first result.
                return (create(args[0], args[1] as Dispatchable124<*>) as MappingCollector2)
                    .invokeSuspend(UnitValue.INSTANCE)
            }

            else -> {
                // Unmatched remainders go to the superclass in their reduced form.
                return super.dispatch(reduced, *args)
            }
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchPairs(id, *args)
    }

    @Suppress("UNCHECKED_CAST")
    @KeepMarker4
    override fun create(@KeepMarker4 value: Any?, @KeepMarker4 completion: Dispatchable124<*>): Dispatchable124<UnitValue> {
        return dispatchPairs(115111, value, completion) as Dispatchable124<UnitValue>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
       return dispatchPairs(52140, p1, p2)
    }

    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 result: Any?): Any? {
        return dispatchPairs(326148, result)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            val result: Any?
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                11 -> {
                    // Example: values [5, 7] with start a call folder with (0, a, 5), giving r,
                    // then with (1, r, 7); an empty array returns the accumulator unchanged. index
                    // and position advance together, so the index passed to folder equals the
                    // position, and each value is boxed through LongBoxes.
                    val values = args[0] as LongArray
                    var accumulator = args[1]
                    val folder = args[2] as ThreeArgFunction<*, *, *, *>
                    val length = values.size
                    var index = 0
                    var position = 0
                    // Folds the array with its indices through [folder].
                    while (position < length) {
                        val value = values[position]
                        val currentIndex: Int = index
                        index++
                        accumulator = folder.dispatch(357354, currentIndex, accumulator, LongBoxes.box(value))
                        position = IntAdd.of(position, 1)
                    }
                    result = accumulator
                }

                12 -> {
                    // StringBuilder.delete removes from the start index up to but not including
                    // the end index. It clamps an end past the length, throws
                    // StringIndexOutOfBoundsException on a bad start, and returns the same
                    // builder.
                    result = (args[0] as StringBuilder).delete(args[1] as Int, args[2] as Int)
                }

                else -> return null
            }
            return result
        }
    }
}

/*
 * Holds three settable parts for a builder and, in its companion, two suspending helpers written
 * as explicit state machines. dispatch routes codes either to setters for flowSource, collector
 * and context or to building a TripleValue from those parts. groupingCall either drains a pollable
 * queue into a map of lists keyed by a selector, or calls a CallableRef with arguments and a
 * continuation. Both helpers reuse a continuation whose label has the sign bit set, store their
 * locals in it before every possible suspension, and return the SUSPENDED marker so that a later
 * resume continues at label 1.
 */
package app.core

import java.util.ArrayList

class GroupingCollector : BuilderBase() {
    @JvmField
    var context: ValueHolder27? = null

    @JvmField
    var flowSource: KeyBase? = null

    @JvmField
    var collector: DispatchableValue? = null

    // Routes an operation code to the builder's setters or to building the result.
    private fun builderCall(i: Int, vararg os: Any?): Any? {
        val result: Any?
        when (i % (0x4f9f5f50 xor RuntimeSeed.value())) {
            // The parts are passed in the order flowSource, context, collector, with a zero byte
            // last; any part never set goes in as null.
            1 -> result = TripleValue(flowSource, context, collector, 0.toByte())
            2 -> {
                val source = os[0] as KeyBase?
                result = this
                flowSource = source
            }
            3 -> {
                val target = os[0] as DispatchableValue?
                result = this
                collector = target
            }
            4 -> {
                val holder = os[0] as ValueHolder27?
                result = this
                context = holder
            }
            else -> return null
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return builderCall(i, *os)
    }

    companion object {
        @JvmStatic
        fun groupingCall(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor RuntimeSeed.value())) {
                // Groups the received elements by key into the destination map, resuming across suspensions.
                7 -> {
                    var channel = os[0] as PollableQueue<*>
                    @Suppress("UNCHECKED_CAST")
                    var destination = os[1] as MutableMap<Any?, Any?>
                    var keySelector = os[2] as Dispatchable16<*, *>
                    var valueTransform = os[3] as Dispatchable16<*, *>
                    val completion = os[4] as Dispatchable124<*>
                    // A GroupingContinuation with the sign bit set in label is being resumed.
                    // Subtracting the bit recovers its step number and the same object is reused;
                    // otherwise a new one wraps completion.
                    var resumed: GroupingContinuation? = null
                    if (completion is GroupingContinuation) {
                        val pending = completion.label
                        if ((pending and Int.MIN_VALUE) != 0) {
                            completion.label = pending - Int.MIN_VALUE
                            resumed = completion
                        }
                    }
                    val continuation = resumed ?: GroupingContinuation(completion)
                    // On resume this is the value or failure delivered for the suspended step; on
                    // a fresh call it is whatever the new continuation starts with.
                    var outcome = continuation.result
                    val suspended = SuspendMarker.SUSPENDED

                    // Releases the target with the failure and rethrows it.
                    fun fail(target: PollableQueue<*>, error: Throwable): Nothing {
                        try {
                            throw error
                        } finally {
                            Closer2.release(target, error)
                        }
                    }

                    val iterator: Dispatchable31<*>
                    val receiver: PollableQueue<*>
                    val cause: Throwable?
                    val closeTarget: PollableQueue<*>
                    val channelCopy: PollableQueue<*>
                    val label = continuation.label
                    // Only steps 0 and 1 exist, and any other label throws IllegalStateException.
                    if (label != 0) {
                        if (label != 1) {
                            val message = StringVault.open(
                                "",
                                (ShiftSeed.value() xor 0xffff91b5.toInt()).toShort(),
                                ShortMath.combine(ShiftSeed.value(), -5559).toShort()
                            )
                            throw IllegalStateException(message)
                        }
                        // Step 1 is a resume after the iterator call suspended. All locals are
                        // rebuilt from the continuation, and the delivered outcome becomes the
                        // Boolean that the loop below tests.
                        iterator = continuation.iterator as Dispatchable31<*>
                        receiver = continuation.receiver as PollableQueue<*>
                        cause = continuation.cause as Throwable?
                        closeTarget = continuation.closeTarget as PollableQueue<*>
                        channelCopy = continuation.channelCopy as PollableQueue<*>
                        valueTransform = continuation.valueTransform as Dispatchable16<*, *>
                        keySelector = continuation.keySelector as Dispatchable16<*, *>
                        @Suppress("UNCHECKED_CAST")
                        destination = continuation.destination as MutableMap<Any?, Any?>
                        channel = continuation.channel as PollableQueue<*>
                        try {
                            // A failure delivered to the resumed step is rethrown through fail, so
                            // the queue is released.
                            ResultChecks.throwOnFailure(outcome)
                        } catch (e: Throwable) {
                            fail(closeTarget, e)
                        }
                    } else {
                        // On the first entry, a failure outcome is thrown before the queue is
                        // touched, so nothing needs releasing.
                        ResultChecks.throwOnFailure(outcome)
                        cause = null
                        iterator = try {
                            // If obtaining the iterator throws, the queue itself is released.
                            channel.dispatch(1787) as Dispatchable31<*>
                        } catch (e: Throwable) {
                            fail(channel, e)
                        }
                        // channelCopy, closeTarget and receiver all refer to the same queue, and
                        // cause stays null on the normal path.
                        channelCopy = channel
                        closeTarget = channelCopy
                        receiver = closeTarget
                        try {
                            // Every local is written into the continuation and label is set to 1
                            // before the iterator call. If the call suspends, the resume rebuilds
                            // its state only from these fields.
                            continuation.channel = channel
                            continuation.destination = destination
                            continuation.keySelector = keySelector
                            continuation.valueTransform = valueTransform
                            continuation.channelCopy = channelCopy
                            continuation.closeTarget = closeTarget
                            continuation.cause = cause
                            continuation.receiver = receiver
                            continuation.iterator = iterator
                            continuation.label = 1
                            // The iterator call either answers at once or returns the SUSPENDED
                            // marker, which is passed straight up to the caller.
                            outcome = iterator.dispatch(215733, continuation)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            fail(closeTarget, e)
                        }
                    }
                    try {
                        // The loop runs while the outcome is true. For elements a, b, c with keys
                        // x, y, x and identity values, destination ends as x → [a, c] and y → [b].
                        while (outcome as Boolean) {
                            val element = iterator.next()
                            val key = keySelector.dispatch(170126, element)
                            // A key seen for the first time gets a new ArrayList stored in the
                            // map, and a key mapped to null is treated the same way.
                            var group = destination[key]
                            if (group == null) {
                                group = ArrayList<Any?>()
                                destination[key] = group
                            }
                            @Suppress("UNCHECKED_CAST")
                            (group as MutableList<Any?>).add(valueTransform.dispatch(39668, element))
                            // State is saved again before each further iterator call, for the same
                            // reason as before the first one.
                            continuation.channel = channel
                            continuation.destination = destination
                            continuation.keySelector = keySelector
                            continuation.valueTransform = valueTransform
                            continuation.channelCopy = channelCopy
                            continuation.closeTarget = closeTarget
                            continuation.cause = cause
                            continuation.receiver = receiver
                            continuation.iterator = iterator
                            continuation.label = 1
                            outcome = iterator.dispatch(215733, continuation)
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Throwable) {
                        fail(closeTarget, e)
                    }
                    // When the loop ends normally, the queue is released with a null cause and the
                    // filled map is returned.
                    Closer2.release(closeTarget, cause)
                    return destination
                }
                // Calls a callable with the given arguments, passing the continuation when it suspends.
                8 -> {
                    var callable = os[0] as CallableRef
                    @Suppress("UNCHECKED_CAST")
                    val args = os[1] as Array<Any?>
                    val completion = os[2] as Dispatchable124<*>
                    // This is the same resumption check as in the grouping case, with
                    // CallContinuation as the state type.
                    var resumed: CallContinuation? = null
                    if (completion is CallContinuation) {
                        val pending = completion.label
                        if (FlagMask.test(pending, Int.MIN_VALUE) != 0) {
                            completion.label = pending - Int.MIN_VALUE
                            resumed = completion
                        }
                    }
                    val continuation = resumed ?: CallContinuation(completion)
                    var outcome = continuation.result
                    val suspended = SuspendMarker.SUSPENDED
                    val label = continuation.label
                    // Only labels 0 and 1 are valid. On resume at label 1 the callable is restored
                    // and a delivered failure is rethrown; otherwise the delivered outcome becomes
                    // the result.
                    if (label != 0) {
                        if (label != 1) {
                            val first = RuntimeSeed.value()
                            val second = RuntimeSeed.value()
                            val message = TextVault.unseal(
                                "",
                                (first xor 0x5b12).toShort(),
                                (second xor 0x6d67).toShort()
                            )
                            throw IllegalStateException(message)
                        }
                        callable = continuation.function as CallableRef
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        ResultChecks.throwOnFailure(outcome)
                        // When this check is false, the callable is called directly with a copy of
                        // args, so the callee cannot alter the caller's array, and no continuation
                        // is saved.
                        if (!(callable.dispatch(169817) as Boolean)) {
                            return callable.dispatch(258128, args.copyOf())
                        }
                        // Past the direct-call check, a callable that is not a FunctionRef gets an
                        // IllegalArgumentException whose message includes the callable.
                        if (callable !is FunctionRef) {
                            val builder = StringBuilder()
                            val key = (CipherSeed.value() xor 0x23cf).toShort()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var count = 0
                            while (reader.hasMore()) {
                                val codePoint = reader.next()
                                val codec = CharCodec.forChar(codePoint)
                                val code = codec.toCode(codePoint)
                                codes[count] = codec.fromCode(code - (key + key + key + count))
                                count = IntSum.of(count, 1)
                            }
                            val prefixed = builder.append(String(codes, 0, count)).append(callable)
                            val seed = RuntimeSeed.value()
                            val message = prefixed.append(
                                CipherText.decode(
                                    "",
                                    (seed xor 0x5d7).toShort(),
                                    ShortMath.combine(RuntimeSeed.value(), 1161).toShort()
                                )
                            ).toString()
                            throw IllegalArgumentException(message)
                        }
                        // The callable and arguments are saved and label is set to 1 before the
                        // call, so a suspension resumes in the label 1 branch.
                        continuation.function = callable
                        continuation.arguments = args
                        continuation.label = 1
                        // args is added to the SpreadList before the continuation, and the
                        // SpreadList's array form is what the callable receives.
                        val spread = SpreadList(2)
                        spread.dispatch(141971, args)
                        spread.dispatch(241732, continuation)
                        outcome = callable.dispatch(
                            265802,
                            spread.dispatch(3841, arrayOfNulls<Any?>(spread.dispatch(115113) as Int)) as Array<*>
                        )
                        // On suspension, the continuation is passed to SuspendProbes before the
                        // marker is returned.
                        if (outcome === SuspendMarker.SUSPENDED) {
                            SuspendProbes.probe(337665, continuation)
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // A Unit-returning, non-nullable callable yields Unit.
                    if ((callable.dispatch(92982) as TypeRef).dispatch(264574) as ClassifierRef? ==
                        ClassFactory.dispatchStatic(19191, UnitValue::class.java) as KotlinClassRef? &&
                        !((callable.dispatch(373083) as TypeRef).dispatch(176435) as Boolean)
                    ) {
                        outcome = UnitValue.INSTANCE
                    }
                    return outcome
                }
                else -> return null
            }
        }
    }
}

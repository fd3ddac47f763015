/*
 * Turns a suspending producer into a MutableIterator by switching between the producer's
 * resumptions and the consumer's hasNext and next calls. The producer hands over either one value
 * or a whole iterator; each handover records a state, keeps the producer's continuation in
 * nextStep and suspends. hasNext resumes that continuation only when nothing is buffered, and next
 * takes the buffered value and resets the state so that the following hasNext fetches again. A
 * completion callback sets the final state, after which hasNext returns false. Calls must
 * alternate in this pattern, and calls made while the producer is running throw.
 */
package app.core

import java.util.NoSuchElementException

/**
 * Iterator over values produced by a suspending producer.
 *
 * States: 0 = producer must be resumed, 1 = draining [iterator], 2 = [iterator] has a value ready,
 * 3 = [nextValue] is ready, 4 = done, 5 = producer is running.
 */
@Keep2
class SequenceIterator2<T> : SequenceBuilder<T>(), MutableIterator<T>, Dispatchable124<UnitValue>, MappedMarker {
    /**
     * Starts at 0, so the first hasNext call resumes the producer before anything is returned.
     */
    @JvmField
    var state = 0

    @Keep2
    @JvmField
    var nextValue: T? = null
    @Keep2
    @JvmField
    var iterator: Iterator<T>? = null

    @Keep2
    @JvmField
    var nextStep: Dispatchable124<in UnitValue>? = null

    // Operation ids are reduced by a runtime key before dispatching.
    @Suppress("UNCHECKED_CAST")
    private fun handle(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        val id = i % (0x4f9f5f50 xor RuntimeKey.get())
        when (id) {
            // The producer yields one value: it is buffered as state 3 and the continuation is
            // handed to SuspendInterceptor before the suspend marker is returned to the producer.
            1 -> {
                val value = os[0]
                val continuation = os[1] as Dispatchable124<in UnitValue>
                nextValue = value as T
                state = 3
                nextStep = continuation
                result = SuspendMarker.SUSPENDED
                if (result === SuspendMarker.SUSPENDED) {
                    SuspendInterceptor.staticDispatch(337665, continuation)
                }
                if (result !== SuspendMarker.SUSPENDED) {
                    result = UnitValue.INSTANCE
                }
            }
            // The producer yields the rest of an iterator. An empty iterator returns Unit at once
            // without suspending, so the producer keeps running; otherwise the iterator is stored
            // as state 2.
            3 -> {
                val source = os[0] as Iterator<T>
                val continuation = os[1] as Dispatchable124<in UnitValue>
                if (!source.hasNext()) {
                    result = UnitValue.INSTANCE
                } else {
                    iterator = source
                    state = 2
                    nextStep = continuation
                    result = SuspendMarker.SUSPENDED
                    if (result === SuspendMarker.SUSPENDED) {
                        SuspendInterceptor.staticDispatch(337665, continuation)
                    }
                    if (result !== SuspendMarker.SUSPENDED) {
                        result = UnitValue.INSTANCE
                    }
                }
            }
            5 -> result = nextStep
            6 -> nextStep = os[0] as Dispatchable124<in UnitValue>?
            9 -> {
                // Builds the exception for an unexpected state without throwing it. State 4 gives
                // NoSuchElementException, state 5 gives an IllegalStateException with a fixed
                // message, and any other state gives an IllegalStateException whose message ends
                // with the state number.
                val current = state
                if (current != 4) {
                    if (current != 5) {
                        val builder = StringBuilder()
                        val key = IntBlend.apply(MaskKey.get(), -32366).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasMore()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            codes[count] = codec.fromValue(
                                codec.toValue(codePoint) - IntPlus.apply(IntPlus.apply((key and key) + (key or key), key), count)
                            )
                            count++
                        }
                        val message = builder.append(String(codes, 0, count)).append(state).toString()
                        result = IllegalStateException(message)
                    } else {
                        val offset = IntXor.apply(RuntimeKey.get(), 31144).toShort().toInt()
                        val shift = BitXor.apply(RuntimeKey.get(), 29342).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasMore()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val value = codec.toValue(codePoint)
                            var sum = offset
                            var carry = count
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            codes[count] = codec.fromValue(sum + value - shift)
                            count = (count and 1) + (count or 1)
                        }
                        val message = String(codes, 0, count)
                        result = IllegalStateException(message)
                    }
                } else {
                    result = NoSuchElementException()
                }
            }
            1092 -> result = Constants.CONTEXT
            // States 2 and 3 already hold a value and return true, and state 4 returns false. In
            // state 1 the loop returns true after moving to state 2 if the stored iterator has
            // more, and otherwise drops it and resumes the producer. State 0 resumes the producer
            // and loops until it leaves a value or finishes.
            2168 -> {
                while (true) {
                    val current = state
                    if (current != 0) {
                        var ready = true
                        if (current != 1) {
                            if (current != 2 && current != 3) {
                                if (current != 4) {
                                    throw handle(207207) as Throwable
                                }
                                ready = false
                            }
                            return ready
                        }
                        val source = iterator!!
                        if (source.hasNext()) {
                            state = 2
                            return ready
                        }
                        iterator = null
                    }
                    // Setting state 5 before resuming makes any hasNext or next call made during
                    // the producer's run fall into the throwing branch. nextStep is cleared first,
                    // so the producer must supply a new continuation through a yield before it can
                    // be resumed again.
                    state = 5
                    val step = nextStep!!
                    nextStep = null
                    val unit = UnitValue.INSTANCE
                    val resultFactory = ResultType.FACTORY
                    step.dispatch(325700, unit)
                }
            }
            // In state 3 the buffered value is returned and cleared, and the state goes back to 0.
            // In state 2 the value comes from the stored iterator and the state drops to 1 so that
            // the iterator is checked again. States 0 and 1 first run hasNext, throwing
            // NoSuchElementException when it is false, and then retry next.
            2608 -> {
                val current = state
                if (current != 0 && current != 1) {
                    if (current != 2) {
                        if (current != 3) {
                            throw handle(207207) as Throwable
                        }
                        state = 0
                        result = nextValue
                        nextValue = null
                    } else {
                        state = 1
                        result = iterator!!.next()
                    }
                } else {
                    if (!hasNext()) {
                        throw NoSuchElementException()
                    }
                    result = next()
                }
            }
            3115 -> {
                val salt = SaltKey.get()
                val message = MessageDecoder.decode("", ((salt or 0x5477) and (salt.inv() or 21623.inv())).toShort())
                throw UnsupportedOperationException(message)
            }
            // The producer's final result is passed to ResultChecks before state 4 marks the
            // sequence as finished.
            3392 -> {
                ResultChecks.check(os[0])
                state = 4
            }
            else -> return super.dispatch(id, *os)
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    override fun hasNext(): Boolean = handle(55886) as Boolean

    @Keep2
    @Suppress("UNCHECKED_CAST")
    override fun next(): T = handle(121555) as T

    override fun remove() {
        handle(141247)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            val result: Any?
            when (i % (0x4f9f5f50 xor RuntimeKey.get())) {
                // Sums every element through IntSum and returns the total boxed; an empty array
                // gives a boxed 0.
                10 -> {
                    val values = os[0] as IntArray
                    val length = values.size
                    var total = 0
                    var index = 0
                    while (index < length) {
                        total = IntSum.apply(total, values[index])
                        index = IntAdd.apply(index, 1)
                    }
                    result = IntBox.box(total)
                }
                11 -> {
                    val sequence = os[0] as CharSequence
                    val index = os[1] as Int
                    // Returns the character only when the index is non-negative and not above the
                    // value CharSequenceFunctions reports for the sequence; otherwise returns null
                    // instead of throwing.
                    result = if (index >= 0 && index <= (CharSequenceFunctions.staticDispatch(176580, sequence) as Int))
                        sequence[index] else null
                }
                else -> return null
            }
            return result
        }
    }
}

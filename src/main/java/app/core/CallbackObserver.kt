/*
 * Routes an androidx.lifecycle Observer's updates and two static operations through code-selected
 * branches. Each observed change goes to handle, which for its one matching selector fires two
 * dispatches on the stored CardState callback. The companion's callStatic either combines two
 * longs or runs a resumable reduction over a PollableQueue. That reduction walks the queue's
 * iterator, seeds the accumulator from the first element and folds each later element with the
 * BinaryOp. It keeps its locals in a ReduceContinuation, so it can return SUSPENDED and later
 * resume at the saved label, and it passes the queue to Closer2.cancelConsumed on completion and
 * on failures while reading.
 */
package app.core

import androidx.lifecycle.Observer

@KeepMarker4
class CallbackObserver<T>(@JvmField val callback: CardState) : Observer<T> {

    /**
     * Picks a branch from code reduced modulo a value derived from KeyState.key(); unmatched
     * selectors do nothing and return null.
     */
    private fun handle(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                val status = args[0] as Boolean?
                callback.dispatch(172675)
                callback.dispatch(99765, true)
                return null
            }
            else -> return null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }

    /**
     * Forwards each observed value to handle under one fixed code, so the effect depends on which
     * branch that code selects.
     */
    override fun onChanged(status: T) {
        handle(129344, status)
    }

    companion object {
        @JvmStatic
        fun callStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> return LongOps.combine(args[0] as Long, args[1] as Long)
                3 -> {
                    var channel = args[0] as PollableQueue<*>?
                    var operation = args[1] as BinaryOp<Any?, Any?, Any?>?
                    val completion = args[2] as ContinuationRef<*>?
                    val continuation: ReduceContinuation
                    // A ReduceContinuation with its sign bit set is being resumed, and clearing
                    // the bit restores the saved label, so Int.MIN_VALUE + 2 becomes 2. Anything
                    // else, including null, is wrapped in a new ReduceContinuation.
                    if (completion is ReduceContinuation && BitOps.mask(completion.label, Int.MIN_VALUE) != 0) {
                        completion.label = completion.label - Int.MIN_VALUE
                        continuation = completion
                    } else {
                        continuation = ReduceContinuation(completion)
                    }
                    // On resume this is what the suspended has-next call produced, and
                    // throwIfFailure checks it before it is used.
                    var result = continuation.result
                    val suspended = SuspendMarker.SUSPENDED
                    val label = continuation.label
                    lateinit var iterator: Dispatchable31<*>
                    var consumed: PollableQueue<*>? = null
                    var receiver: PollableQueue<*>? = null
                    var cause: Throwable? = null
                    var accumulator: Any? = null
                    // false once the channel reported that no element follows
                    var collecting = true
                    // Labels 0 and 1 both end by reading the first element: 0 starts iteration,
                    // and 1 resumes after the first has-next check suspended.
                    if (label == 0 || label == 1) {
                        var owner: PollableQueue<*>? = null
                        if (label == 0) {
                            PairResolver.throwIfFailure(result)
                            try {
                                // Every local is saved and the label set to 1 before the first
                                // has-next call, so a suspension here resumes in the label 1
                                // branch with the same iterator and queue.
                                iterator = channel!!.dispatch(136082) as Dispatchable31<*>
                                continuation.receiver = channel
                                continuation.operation = operation
                                continuation.channel = channel
                                continuation.cause = null
                                continuation.consumed = channel
                                continuation.iterator = iterator
                                continuation.label = 1
                                result = iterator.dispatch(365376, continuation)
                                if (result === suspended) {
                                    return suspended
                                }
                                consumed = channel
                                owner = consumed
                            } catch (e: Throwable) {
                                Closer2.cancelConsumed(channel, e)
                                throw e
                            }
                        } else {
                            iterator = continuation.iterator as Dispatchable31<*>
                            consumed = continuation.consumed as PollableQueue<*>?
                            cause = continuation.cause as Throwable?
                            owner = continuation.channel as PollableQueue<*>?
                            operation = continuation.operation as BinaryOp<Any?, Any?, Any?>?
                            channel = continuation.receiver as PollableQueue<*>?
                            try {
                                PairResolver.throwIfFailure(result)
                            } catch (e: Throwable) {
                                Closer2.cancelConsumed(owner, e)
                                throw e
                            }
                        }
                        // the first element seeds the accumulator
                        var hasFirst = false
                        try {
                            // The result is the has-next answer; when true, the first element
                            // becomes the accumulator without any call to operation.
                            hasFirst = result as Boolean
                            if (hasFirst) {
                                accumulator = iterator.next()
                                receiver = channel
                                channel = owner
                            }
                        } catch (e: Throwable) {
                            Closer2.cancelConsumed(owner, e)
                            throw e
                        }
                        // An empty queue gives no seed, so the reduction cancels the queue with an
                        // UnsupportedOperationException and then throws it.
                        if (!hasFirst) {
                            val key = ToggleKey.value()
                            val message = StringDecoder.decode("",
                                    ((3133.inv() and key) or (key.inv() and 0xc3d)).toShort())
                            val error = UnsupportedOperationException(message)
                            Closer2.cancelConsumed(owner, error)
                            throw error
                        }
                    } else if (label == 2) {
                        accumulator = continuation.accumulator
                        iterator = continuation.iterator as Dispatchable31<*>
                        consumed = continuation.consumed as PollableQueue<*>?
                        cause = continuation.cause as Throwable?
                        channel = continuation.channel as PollableQueue<*>?
                        operation = continuation.operation as BinaryOp<Any?, Any?, Any?>?
                        receiver = continuation.receiver as PollableQueue<*>?
                        try {
                            PairResolver.throwIfFailure(result)
                            if (result as Boolean) {
                                accumulator = operation!!.invoke(accumulator, iterator.next())
                            } else {
                                collecting = false
                            }
                        } catch (e: Throwable) {
                            Closer2.cancelConsumed(channel, e)
                            throw e
                        }
                    } else {
                        // Any other label is not a state this code saves, so resuming with it
                        // fails with IllegalStateException.
                        val shift = (ShiftKey.value() xor 0xffffb1e5.toInt()).toShort()
                        val mask = KeyMix.combine(ShiftKey.value(), -23141).toShort()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var count = 0
                        while (reader.hasMore()) {
                            val point = reader.nextCode()
                            val glyph = Glyph.of(point)
                            val value = glyph.toValue(point) - (shift + count)
                            codes[count] = glyph.fromValue((value and mask.toInt()) + (value or mask.toInt()))
                            count++
                        }
                        throw IllegalStateException(String(codes, 0, count))
                    }
                    // Skipped when the label 2 resume already saw the end. Each pass saves every
                    // local with label 2 before the has-next call so a suspension resumes in that
                    // branch; for addition over 1, 2, 3 the accumulator goes 1, 3, 6.
                    if (collecting) {
                        try {
                            while (true) {
                                continuation.receiver = receiver
                                continuation.operation = operation
                                continuation.channel = channel
                                continuation.cause = cause
                                continuation.consumed = consumed
                                continuation.iterator = iterator
                                continuation.accumulator = accumulator
                                continuation.label = 2
                                val hasNext = iterator.dispatch(373050, continuation)
                                if (hasNext === suspended) {
                                    return suspended
                                }
                                if (!(hasNext as Boolean)) {
                                    break
                                }
                                accumulator = operation!!.invoke(accumulator, iterator.next())
                            }
                        } catch (e: Throwable) {
                            Closer2.cancelConsumed(channel, e)
                            throw e
                        }
                    }
                    // Reached only after the queue reports no further element; cause is the value
                    // kept in the continuation, which starts as null, and the folded value is
                    // returned.
                    Closer2.cancelConsumed(channel, cause)
                    return accumulator
                }
                else -> return null
            }
        }
    }
}

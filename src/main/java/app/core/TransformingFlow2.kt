/*
 * Collects an upstream flow through a TransformingCollector, written as a resumable state machine
 * keyed by the continuation label. Label 0 saves the flow, collector and upstream into the
 * continuation, sets label 1 and calls upstream, returning the suspension marker if upstream
 * suspends. Label 1 is the resumed entry and checks the saved result. The static helpers find the
 * last matching queue element and build an inclusive LongSpan from an exclusive end.
 */
package app.core

class TransformingFlow2(
    @JvmField val upstream: Dispatcher146<Any?>,
    @JvmField val transform: BinaryOp<Any?, Any?, Any?>
) : Dispatcher146<Any?> {

    private fun collect(methodId: Int, vararg args: Any?): Any? {
        when (methodId % (0x4f9f5f50 xor KeyState.key())) {
            615 -> {
                val collector = args[0] as ValueCollector<*>
                val jul1 = args[1] as Dispatchable124<*>
                val pp: SuspendContinuation15
                // A reused continuation is recognized by the sign bit of its label. Subtracting
                // Int.MIN_VALUE clears that bit, so a label of Int.MIN_VALUE + 1 becomes 1 and
                // takes the resumed branch.
                if (jul1 is SuspendContinuation15 && IntMask.mask(jul1.label, Int.MIN_VALUE) != 0) {
                    jul1.label = jul1.label - Int.MIN_VALUE
                    pp = jul1
                } else {
                    pp = SuspendContinuation15(this, jul1)
                }
                val o = pp.result
                val suspended = SuspendMarker.SUSPENDED
                val label = pp.label
                // Labels other than 0 and 1 are not states of this machine and throw.
                if (label != 0) {
                    if (label != 1) {
                        // Builds the exception message from its encoded form.
                        val shift: Int = (KeyState.key() xor 0x73b2).toShort().toInt()
                        val decoded = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            decoded[count] = codec.encode(codec.decode(codePoint) - CharKey.combine(shift, count))
                            // (count and 1) + (count or 1) equals count + 1; for count 2 it is 0 +
                            // 3.
                            count = (count and 1) + (count or 1)
                        }
                        val message = String(decoded, 0, count)
                        throw IllegalStateException(message)
                    }
                    try {
                        // Any failure in the resumed result other than CollectAbortedException
                        // propagates to the caller.
                        ResultChecks.throwIfFailed(o)
                    } catch (e: CollectAbortedException) {
                        // An aborted collection ends normally.
                    }
                } else {
                    ResultChecks.throwIfFailed(o)
                    try {
                        val source = this.upstream
                        val downstream = TransformingCollector(collector, this)
                        pp.savedFlow = this
                        pp.savedCollector = collector
                        pp.savedContinuation = pp
                        pp.savedCollector2 = collector
                        pp.savedUpstream = source
                        // The label is set to 1 before upstream is called, so a later resumption
                        // enters the second branch instead of restarting collection.
                        pp.label = 1
                        if (source.dispatch(226998, downstream, pp) == suspended) return suspended
                    } catch (e: CollectAbortedException) {
                        // An aborted collection ends normally.
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> return null
        }
    }

    override fun dispatch(methodId: Int, vararg args: Any?): Any? = collect(methodId, *args)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(methodId: Int, vararg args: Any?): Any? {
            when (methodId % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val source = args[0] as PollableQueue<*>
                    val predicate = args[1] as Dispatchable16<Any?, Any?>
                    val continuation = args[2] as Dispatchable124<*>
                    var last: Any? = null
                    try {
                        val iterator = source.dispatch(24809) as Dispatchable31<*>
                        // The loop check passes the continuation on every step, and last is
                        // overwritten on each match. With elements 1, 4, 6, 7 and an even-number
                        // predicate the result is 6; if nothing matches it stays null.
                        while (iterator.dispatch(346191, continuation) as Boolean) {
                            val element = iterator.next()
                            if (predicate.dispatch(204659, element) as Boolean) {
                                last = element
                            }
                        }
                    } catch (e: Throwable) {
                        // Rethrowing inside try lets finally close the source with the original
                        // throwable before that throwable propagates.
                        try {
                            throw e
                        } finally {
                            Closer2.closeFinally(source, e)
                        }
                    }
                    Closer2.closeFinally(source, null)
                    return last
                }
                3 -> {
                    val start = args[0] as Int
                    val endExclusive = args[1] as Long
                    // Only Long.MIN_VALUE passes this test, and subtracting 1 from it would wrap
                    // around, so a separate LongSpan is returned. Otherwise start 3 and end 10
                    // give LongSpan(3, 9).
                    if (endExclusive <= Long.MIN_VALUE) {
                        return LongSpan.dispatchStatic(72908) as LongSpan
                    }
                    return LongSpan(start.toLong(), endExclusive - 1L)
                }
                else -> return null
            }
        }
    }
}

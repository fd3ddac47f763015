/*
 * Runs as a suspending lambda that folds the source sequence into a running accumulator and sends
 * each step to the flow it receives as its receiver. It sends the initial value first, then the
 * combiner's result for every item together with that item's zero-based index. The state field
 * records which send it suspended on. Before each send, the iterator, accumulator, index and flow
 * are copied into fields, so a resumed call restores them and continues the loop. Case 1 builds a
 * fresh instance per receiver and completion, and case 2259 pairs creation with a first
 * invokeSuspend.
 */
package app.core

/**
 * The 2 passed to the base continuation matches the two arguments invoke takes: the receiver and
 * the completion.
 */
class CollectLambda(
    @JvmField val source: ItemSequence<Any?>,
    @JvmField val initialValue: Any?,
    @JvmField val combiner: Transformer<Any?>,
    completion: Dispatchable124<*>?
) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {

    @JvmField
    var upstream: SequenceBuilder<*>? = null
    @JvmField
    var pendingIterator: Any? = null

    /**
     * Accumulator at the moment of suspension, restored as acc in state 2.
     */
    @JvmField
    var accumulator: Any? = null
    @JvmField
    var currentItem: Any? = null

    /**
     * Flow kept across suspensions; states 1 and 2 read it because upstream is read only in state
     * 0.
     */
    @JvmField
    var savedFlow: Any? = null
    /**
     * Index of the next item, already incremented before the send, so state 2 resumes with
     * position equal to it.
     */
    @JvmField
    var index: Int = 0
    /**
     * Resume point: 0 before the initial send, 1 after it, 2 after an accumulated send; any other
     * value reaches the throwing branch.
     */
    @JvmField
    var state: Int = 0

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The case is the id modulo a value derived from KeyState.current(), so which branch an id
        // reaches depends on that state.
        val caseId = id % (0x4f9f5f50 xor KeyState.current())
        var result: Any?
        when (caseId) {
            1 -> {
                val value = args[0]
                val completion = args[1] as Dispatchable124<*>
                // A fresh instance shares source, initialValue and combiner but has its own
                // completion and starts at state 0, so each run keeps its own loop state.
                val lambda = CollectLambda(
                    this.source,
                    this.initialValue,
                    this.combiner,
                    completion
                )
                result = lambda
                lambda.upstream = value as SequenceBuilder<*>?
            }
            3 -> {
                val outcome = args[0]
                // Defaults to the suspension marker, so a send that returns that same object is
                // detected by identity and passed up unchanged.
                result = SuspendMarker.SUSPENDED
                val iterator: Iterator<*>
                var acc: Any?
                var position: Int
                val flow: SequenceBuilder<*>?
                when (state) {
                    0 -> {
                        // Rethrows a failure delivered to the first resume before any work starts.
                        ResultChecks.throwOnFailure(outcome)
                        flow = upstream
                        savedFlow = flow
                        // State moves to 1 before the send, so a resume after suspension does not
                        // send the initial value again.
                        state = 1
                        if (flow!!.dispatch(84415, initialValue, this) === result) {
                            return result
                        }
                        position = 0
                        acc = initialValue
                        iterator = source.iterator()
                    }
                    // Resumed after the initial send: the loop starts at index 0 with the initial
                    // accumulator and a new iterator.
                    1 -> {
                        flow = savedFlow as SequenceBuilder<*>?
                        ResultChecks.throwOnFailure(outcome)
                        position = 0
                        acc = initialValue
                        iterator = source.iterator()
                    }
                    // Resumed after an accumulated send: iterator, accumulator and index come back
                    // from the fields saved before that send.
                    2 -> {
                        iterator = pendingIterator as Iterator<*>
                        acc = accumulator
                        position = index
                        flow = savedFlow as SequenceBuilder<*>?
                        ResultChecks.throwOnFailure(outcome)
                    }
                    else -> {
                        // rebuilds the message from its encoded code points
                        val key = KeyState.current()
                        // Any state other than 0, 1 or 2 ends here in an IllegalStateException.
                        val shift = ((key or 0x7f25) and (key.inv() or 32549.inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasMore()) {
                            val point = reader.nextPoint()
                            val codec = GlyphCodec.of(point)
                            codes[count] = codec.fromCode(codec.toCode(point) - IntSum.apply(shift, count))
                            count++
                        }
                        throw IllegalStateException(String(codes, 0, count))
                    }
                }
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val next = position + 1
                    // A negative position means the Int index wrapped past Int.MAX_VALUE, and
                    // ListUtils.throwIndexOverflow is called for it.
                    if (position < 0) {
                        ListUtils.throwIndexOverflow()
                    }
                    // Example: for source [a, b] with initial value s, the lambda sends s, then r0
                    // = combiner(0, s, a), then combiner(1, r0, b); each result becomes acc for
                    // the next item.
                    acc = combiner.dispatch(42720, Boxing.invokeStatic(329994, position) as Int?, acc, item)
                    // Every live local is stored before the send, because a suspension leaves this
                    // frame and state 2 reads them back.
                    savedFlow = flow
                    this.index = next
                    accumulator = acc
                    currentItem = item
                    pendingIterator = iterator
                    state = 2
                    // If this send suspends, the marker is returned; on resume, state 2 rejoins
                    // this loop at position next.
                    if (flow!!.dispatch(337657, acc, this) === result) {
                        return result
                    }
                    position = next
                }
                // Once the source is exhausted, the lambda completes with Unit.
                result = UnitValue.INSTANCE
            }
            2259 -> {
                // Creates a fresh instance for the receiver and completion and starts it at once
                // with Unit as the first outcome.
                result = (create(args[0], args[1] as Dispatchable124<*>) as CollectLambda).invokeSuspend(UnitValue.INSTANCE)
            }
            else -> {
                return super.dispatch(caseId, *args)
            }
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<UnitValue> {
        // Delegates to dispatch; the cast holds only when the id selects the branch that builds a
        // new instance.
        return this.dispatch(237895, value, completion) as Dispatchable124<UnitValue>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return this.dispatch(159576, p1, p2)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return this.dispatch(211038, result)
    }
}

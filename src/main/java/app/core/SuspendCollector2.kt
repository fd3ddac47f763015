/*
 * Runs a resumable collecting loop as a hand-written state machine. It takes an iterator from
 * scope, passes each element to the suspending transform, and forwards each resulting queue to the
 * channel through UnitValue.dispatch. Before each call that may suspend, the fields save the
 * channel, iterator and current element, and state records where to resume. When the work resumes,
 * invokeSuspend re-enters step, which restores these values and goes on. The companion's sumMapped
 * adds up the numeric results of a mapper over a LongArray.
 */
package app.core

/**
 * The 2 passed to CoroutineContinuation3 goes with the two-argument BinaryOp form that invoke
 * implements.
 */
class SuspendCollector2(
    @JvmField val scope: PollableQueue<Any?>,
    @JvmField val transform: BinaryOp<Any?, Any?, Any?>,
    completion: Dispatchable124<Any?>?
) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {
    /**
     * Holds the iterator across suspensions in states 2 and 3.
     */
    @JvmField
    var iterator: Any? = null

    @JvmField
    var currentScope: DispatchableChannel<*>? = null

    /**
     * In state 1 this holds the iterator itself; in states 2 and 3 it holds the current element.
     */
    @JvmField
    var item: Any? = null

    @JvmField
    var savedScope: Any? = null

    /**
     * Resume point: 0 is a fresh start, 1 is waiting on the next-element check, 2 is waiting on
     * transform, and 3 is waiting on the forwarding to the channel.
     */
    @JvmField
    var state: Int = 0

    // Routes a numbered call to the matching member
    @Suppress("UNCHECKED_CAST")
    private fun handle(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor DispatchSeed.value())
        val result: Any?
        when (key) {
            1 -> {
                val value = args[0]
                val completion = args[1] as Dispatchable124<Any?>
                // Creates a new instance that shares scope and transform but has its own
                // completion, so each run keeps separate saved state.
                val block = SuspendCollector2(scope, transform, completion)
                result = block
                block.currentScope = value as DispatchableChannel<*>?
            }
            3 -> result = step(args[0])
            // Creates a fresh instance from the arguments and starts it right away with the unit
            // value as its first result.
            2259 -> result = (create(args[0], args[1] as Dispatchable124<*>) as SuspendCollector2).invokeSuspend(UnitValue.INSTANCE)
            else -> return super.dispatch(key, *args)
        }
        return result
    }

    // Picks up the collecting loop at the saved state
    private fun step(input: Any?): Any? {
        var outcome = input
        val suspended = SuspendMarker.SUSPENDED
        val iter: Dispatchable31<*>
        val channel: DispatchableChannel<*>?
        var pollNext = true
        when (state) {
            // On the first entry, the channel comes from currentScope, which the creation branch
            // set.
            0 -> {
                ResultChecks.throwOnFailure(outcome)
                channel = currentScope
                iter = scope.dispatch(162941) as Dispatchable31<*>
            }
            1 -> {
                iter = item as Dispatchable31<*>
                channel = savedScope as DispatchableChannel<*>?
                ResultChecks.throwOnFailure(outcome)
                // The outcome already is the Boolean answer from the next-element check, so no new
                // poll is made.
                pollNext = false
            }
            2 -> {
                iter = iterator as Dispatchable31<*>
                val current = item
                channel = savedScope as DispatchableChannel<*>?
                ResultChecks.throwOnFailure(outcome)
                // The resumed outcome is the transform's result, which is forwarded here just as
                // in the loop.
                val inner = outcome as PollableQueue<*>?
                savedScope = channel
                item = current
                iterator = iter
                state = 3
                if (UnitValue.dispatch(inner, channel, this) === suspended) {
                    return suspended
                }
            }
            3 -> {
                iter = iterator as Dispatchable31<*>
                channel = savedScope as DispatchableChannel<*>?
                ResultChecks.throwOnFailure(outcome)
            }
            else -> {
                // Any other state is invalid and ends in an IllegalStateException.
                val seed = DispatchSeed.value()
                val mask = ((17776.inv() and seed) or (seed.inv() and 0x4570)).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    val decoded = codec.decode(c)
                    codes[count] = codec.encode(IntMath.add(IntArith.plus(mask + mask, count), decoded))
                    count++
                }
                throw IllegalStateException(String(codes, 0, count))
            }
        }
        // Saves the locals and sets state to 1 before asking the iterator for another element, so
        // that a suspension resumes in branch 1.
        if (pollNext) {
            savedScope = channel
            item = iter
            state = 1
            outcome = iter.dispatch(177363, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // The loop ends when the check returns false; each step saves state 2 and then state 3
        // before its suspending call.
        while (outcome as Boolean) {
            val v = iter.next()
            savedScope = channel
            item = v
            iterator = iter
            state = 2
            val result = transform.invoke(v, this)
            if (result === suspended) {
                return suspended
            }
            val inner = result as PollableQueue<*>?
            savedScope = channel
            item = v
            iterator = iter
            state = 3
            if (UnitValue.dispatch(inner, channel, this) === suspended) {
                return suspended
            }
            savedScope = channel
            item = iter
            state = 1
            outcome = iter.dispatch(177363, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // The unit value is returned once the iterator is exhausted; any suspension before that
        // returns the marker instead.
        return UnitValue.INSTANCE
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<UnitValue> {
        return handle(126622, value, completion) as Dispatchable124<UnitValue>
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return handle(117369, value, continuation)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return handle(314637, result)
    }

    companion object {
        // Sums the numbers the mapper returns for each long
        @JvmStatic
        fun sumMapped(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                11 -> {
                    val longs = args[0] as LongArray
                    val mapper = args[1] as Dispatchable16<*, *>
                    // An empty array sums to 0.0; each mapper result must be a Number, and it is
                    // widened to Double before it is added.
                    var total = 0.0
                    for (l in longs) {
                        total += (mapper.dispatch(5135, l) as Number).toDouble()
                    }
                    return total
                }
                else -> return null
            }
        }
    }
}

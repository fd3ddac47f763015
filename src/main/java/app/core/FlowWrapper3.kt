/*
 * Wraps an upstream ValueStream so that a failed collection can be retried. Each run of upstream
 * goes through FlowCatching.catchUpstream, which gives back a Throwable or null. A failure is
 * passed to errorHandler together with the attempt count, and the handler's Boolean answer either
 * starts collection again or rethrows the failure. The suspending logic is written out by hand as
 * a state machine: its locals are saved in a RetryCollectContinuation, and its label says where to
 * resume. A companion helper adds the transformed elements of an iterable to a collection.
 */
package app.core

@Kept
class FlowWrapper3(
    @JvmField val upstream: ValueStream,
    @JvmField val errorHandler: ResultFunction<Any?, Any?, Any?, Any?, Any?>
) : ValueStream {

    // Dispatchable124 state machine: collects upstream and collects it again while errorHandler
    // accepts the failure for the current attempt number.
    private fun collectWithRetry(code: Int, vararg args: Any?): Any? {
        // Codes that reduce to any index other than 615 are not handled here and yield null.
        when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
            615 -> {
                var collector = args[0] as StreamCollector
                val completion = args[1] as Dispatchable124<*>
                var owner = this
                var resumed: RetryCollectContinuation? = null
                // A RetryCollectContinuation is reused only when the high bit of its label is set.
                // That bit is cleared, so 0x80000001 becomes 1. In every other case a fresh
                // continuation wraps the caller's completion.
                if (completion is RetryCollectContinuation) {
                    val pendingLabel = completion.label
                    if (BitOps.bitAnd(pendingLabel, Int.MIN_VALUE) != 0) {
                        completion.label = pendingLabel - Int.MIN_VALUE
                        resumed = completion
                    }
                }
                val state = resumed ?: RetryCollectContinuation(this, completion)
                var result = state.result
                val suspended = SuspendMarker.SUSPENDED
                val label = state.label
                var spilledContinuation: Dispatchable124<*>
                var spilledCollector: StreamCollector
                var attempt: Long
                var retryFlag = 0
                var collectAgain = true
                // Label 0 is the first entry, label 1 resumes after upstream collection suspended,
                // and labels 2 and 3 resume after errorHandler suspended.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        attempt = 0L
                        spilledContinuation = state
                        spilledCollector = collector
                    }
                    // Restores the spilled locals and skips the initial collection, so the loop
                    // below reads result as the outcome of upstream.
                    1 -> {
                        retryFlag = state.retryFlag
                        attempt = state.attempt
                        collector = state.collector as StreamCollector
                        spilledContinuation = state.spilledContinuation as Dispatchable124<*>
                        spilledCollector = state.spilledCollector as StreamCollector
                        owner = state.owner as FlowWrapper3
                        ResultChecks.throwOnFailure(result)
                        collectAgain = false
                    }
                    // Here result is the handler's Boolean answer. False rethrows the saved cause,
                    // and true raises the attempt count, for example from 2 to 3, before upstream
                    // is collected again.
                    2, 3 -> {
                        val cause = state.cause as Throwable
                        val previousAttempt = state.attempt
                        collector = state.collector as StreamCollector
                        spilledContinuation = state.spilledContinuation as Dispatchable124<*>
                        spilledCollector = state.spilledCollector as StreamCollector
                        owner = state.owner as FlowWrapper3
                        ResultChecks.throwOnFailure(result)
                        if (label == 2 && result === suspended) {
                            return suspended
                        }
                        if (!(result as Boolean)) {
                            throw cause
                        }
                        attempt = LongOps.add(previousAttempt, 1L)
                        if (1 == 0) {
                            return UnitValue.INSTANCE
                        }
                    }
                    else -> {
                        // Any other label is not a valid resume point, so this branch ends in
                        // IllegalStateException.
                        val key = KeyMixer.mix(PrimarySeed.value(), 17511).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val charCode = reader.next()
                            val codec = CharCodec.of(charCode)
                            codes[count] = codec.fromValue(codec.toValue(charCode) - Addition.sum(key + key, count))
                            count = IntMath.add(count, 1)
                        }
                        throw IllegalStateException(String(codes, 0, count))
                    }
                }
                // All locals and label 1 are saved before catchUpstream runs, so that if it
                // suspends, the next entry restores them in the label 1 branch.
                if (collectAgain) {
                    retryFlag = 0
                    state.owner = owner
                    state.spilledCollector = spilledCollector
                    state.spilledContinuation = spilledContinuation
                    state.collector = collector
                    state.attempt = attempt
                    state.retryFlag = 0
                    state.label = 1
                    result = FlowCatching.catchUpstream(owner.upstream, collector, state)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // Each pass handles one upstream outcome. A null failure with retryFlag still 0
                // means upstream finished, and collection returns Unit.
                while (true) {
                    val failure = result as Throwable?
                    if (failure != null) {
                        val handler = owner.errorHandler
                        // The attempt is boxed for the handler and is 0 for the first failure.
                        val boxedAttempt = Boxing.dispatchStatic(149645, attempt) as Long?
                        state.owner = owner
                        state.spilledCollector = spilledCollector
                        state.spilledContinuation = spilledContinuation
                        state.collector = collector
                        state.attempt = attempt
                        state.cause = failure
                        state.label = 3
                        state.owner = owner
                        state.spilledCollector = spilledCollector
                        state.spilledContinuation = spilledContinuation
                        state.collector = collector
                        state.attempt = attempt
                        state.cause = failure
                        state.label = 2
                        // Cause, attempt and label are saved before the call, so a handler that
                        // suspends resumes in the branch for labels 2 and 3.
                        val retry = handler.dispatch(310026, collector, failure, boxedAttempt, state)
                        if (retry === suspended) {
                            return suspended
                        }
                        if (retry === suspended) {
                            return suspended
                        }
                        // A false answer rethrows the original failure. True increments the
                        // attempt and sets retryFlag, so the loop collects upstream again.
                        if (!(retry as Boolean)) {
                            throw failure
                        }
                        attempt = LongOps.add(attempt, 1L)
                        retryFlag = 1
                    }
                    if (retryFlag == 0) {
                        return UnitValue.INSTANCE
                    }
                    // Before upstream runs again, the state is saved with label 1 in the same way
                    // as for the first collection.
                    retryFlag = 0
                    state.owner = owner
                    state.spilledCollector = spilledCollector
                    state.spilledContinuation = spilledContinuation
                    state.collector = collector
                    state.attempt = attempt
                    state.retryFlag = 0
                    state.label = 1
                    result = FlowCatching.catchUpstream(owner.upstream, collector, state)
                    if (result === suspended) {
                        return suspended
                    }
                }
            }
            else -> return null
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = collectWithRetry(code, *args)

    companion object {
        // Maps every element of an iterable into the given collection.
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val iterable = args[0] as Iterable<*>
                    @Suppress("UNCHECKED_CAST")
                    val collection = args[1] as MutableCollection<Any?>
                    val transform = args[2] as Dispatchable16<*, *>
                    val iterator = iterable.iterator()
                    while (iterator.hasNext()) {
                        // Each element passes through transform with code 223844. The same
                        // collection instance is returned, and an empty iterable leaves it
                        // unchanged.
                        collection.add(transform.dispatch(223844, iterator.next()))
                    }
                    return collection
                }
                else -> return null
            }
        }
    }
}

/*
 * Handles each collected value by cancelling the job the holder currently keeps, waiting for it as
 * a suspend point, and then storing a newly launched job in the holder. The collect step is a
 * hand-written state machine over SyncContinuation: state 0 runs first and state 1 resumes after
 * the wait. A companion helper returns the first index of a boolean in an array, or -1.
 */
package app.core

@KeepMarker4
class SyncWorker(
    @JvmField val repository: RepositoryHandle,
    @JvmField val scope: ContextCarrier,
    @JvmField val holder: Box<Any?>,
) : ValueCollector<Any?> {
    private fun dispatchSync(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            3691 -> {
                var input = os[0]
                val completion = os[1] as Dispatchable124<*>
                var worker = this
                val k = SuspendMarker.SUSPENDED
                // A SyncContinuation carrying the sign bit is a resume of an earlier call: the bit
                // is cleared and the same continuation reused. Any other completion gets a fresh
                // SyncContinuation wrapping it.
                val cont = if (completion is SyncContinuation && (completion.state and Int.MIN_VALUE) != 0) {
                    completion.also { it.state -= Int.MIN_VALUE }
                } else {
                    SyncContinuation(this, completion)
                }
                val result = cont.value
                when (cont.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // With no previous job there is nothing to wait for, so control goes
                        // straight on to launching the new one.
                        val previous = holder.value as Cancellable?
                        if (previous != null) {
                            previous.handle(87447, LightweightCancellationException())
                            // Saves the worker and input before suspending, because state 1 reads
                            // them back.
                            cont.key = this
                            cont.index = input
                            cont.third = cont
                            cont.fourth = input
                            cont.second = previous
                            cont.first = previous
                            cont.state = 1
                            // If the wait suspends, SUSPENDED is returned and the call later
                            // resumes in state 1; otherwise execution continues at once.
                            if (previous.handle(122342, cont) === k) return k
                        }
                    }
                    1 -> {
                        // Restores the saved input and worker, then rethrows any failure carried
                        // by the resumed result.
                        input = cont.fourth
                        worker = cont.key as SyncWorker
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        // Decode the message for an unexpected resume state.
                        val key = (DispatchSeed.value() xor 0xf75).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasMore()) {
                            val point = reader.nextCodePoint()
                            val shifter = CharShifter.of(point)
                            codes[length] = shifter.fromValue(
                                shifter.toValue(point) - SumOps.sum(SumOps.sum(key + key, key.toInt()), length)
                            )
                            length = AddOps.add(length, 1)
                        }
                        // Any other state means the continuation was resumed in a state this
                        // machine does not handle.
                        throw IllegalStateException(String(codes, 0, length))
                    }
                }
                // The new job receives the input and the worker, and replaces the previous job in
                // the holder.
                worker.holder.value = ArrayBackedCollection2.dispatch(
                    15350, worker.scope, null, Mode7.STANDARD, SuspendContinuation5(input, null, worker), 1, null
                ) as Cancellable
                UnitValue.VALUE
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchSync(i, *os)
    }

    companion object {
        @JvmStatic
        fun indexOfValue(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val array = os[0] as BooleanArray
                    val value = os[1] as Boolean
                    for (idx in array.indices) {
                        if (value == array[idx]) return idx
                    }
                    -1
                }
                else -> null
            }
        }
    }
}

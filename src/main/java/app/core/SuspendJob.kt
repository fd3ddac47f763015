/*
 * Resumable coroutine body of arity three that asks the repository's scope for a value built from
 * five arguments and hands that value to a ResultCollector. One branch builds and starts a new job
 * carrying a collector and an argument array. Another runs the two-state machine kept in state and
 * can suspend on the collector. A third calls scope and the collector with other selectors and
 * returns at once. A companion helper builds a list by asking an index mapper for each position.
 */
package app.core

import java.util.ArrayList

@KeepMarker4
class SuspendJob(completion: Dispatchable124<*>, @JvmField val repository: ParallelFlowCombiner) : CoroutineContinuation3(3, completion), ThreeArgFunction<Any?, Any?, Any?, Any?> {
    /**
     * Must hold at least five entries, because indices 0 to 4 are passed to scope.
     */
    @JvmField var args: Array<Any?>? = null
    @JvmField var pendingValue: Any? = null
    @JvmField var collector: ResultCollector? = null
    @JvmField var savedArgs: Any? = null
    @JvmField var savedCollector: Any? = null
    @JvmField var state: Int = 0

    companion object {
        @JvmStatic
        fun buildList(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                12 -> {
                    val count = os[0] as Int
                    val factory = os[1] as IndexMapper
                    val result = ArrayList<Any?>(count)
                    var index = 0
                    while (index < count) {
                        // Example: count 3 gives a list of the mapper's results for indices 0, 1
                        // and 2, in that order.
                        result.add(factory.dispatch(97223, Integer.valueOf(index)))
                        index++
                    }
                    return result
                }
            }
            return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            3 -> {
                val result = os[0]
                val suspended = SuspendMarker.SUSPENDED
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        val shift = BitMixer.mix(KeyState.key(), 25054).toShort()
                        val mask = KeyState.key()
                        throw IllegalStateException(ClearFieldTask.decodeString("", shift, (29568.inv() and mask or (mask.inv() and 0x7380)).toShort()))
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val target = this.collector
                    val values = this.args
                    // The value from scope is computed before state changes, so a failure here
                    // leaves the job in state 0.
                    val produced = repository.scope.dispatch(244175, values!![0], values[1], values[2], values[3], values[4], this)
                    this.savedCollector = target
                    this.savedArgs = values
                    this.state = 1
                    // If the collector suspends, SUSPENDED is returned, and a later resume enters
                    // with state 1, which only checks the result.
                    if (target!!.dispatch(187867, produced, this) == suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            5 -> {
                val target = this.collector
                val values = this.args
                // This path leaves state unchanged and returns UnitValue whatever the collector
                // returns.
                val produced = repository.scope.dispatch(320915, values!![0], values[1], values[2], values[3], values[4], this)
                target!!.dispatch(287629, produced, this)
                return UnitValue.INSTANCE
            }
            513 -> {
                val target = os[0] as ResultCollector
                val values = os[1] as Array<Any?>
                val completion = os[2] as Dispatchable124<*>
                // A fresh job carries the collector and arguments, so the instance that built it
                // keeps its own state untouched.
                val job = SuspendJob(completion, repository)
                job.collector = target
                job.args = values
                return job.invokeSuspend(UnitValue.INSTANCE)
            }
        }
        // Unmatched branches go to the superclass with the reduced index.
        return super.dispatch(index, *os)
    }

    @KeepMarker4
    override fun invokeSuspend(o: Any?): Any? =
        dispatch(295452, o)

}

/*
 * Implements a three-argument suspend lambda that, once bound to a collector and an argument
 * array, passes the array's first four elements and itself to block.parent.dispatch and hands the
 * result to the collector's dispatch. Every call, including invokeSuspend, goes through
 * runCoroutine, which reduces the incoming code with the runtime key and selects a branch. The
 * main branch is a two-step state machine: label, savedCollector and savedArgs carry state across
 * a possible suspension. Another branch creates a fresh instance for a given collector and
 * arguments and starts it at once.
 */
package app.core

@KeepMarker4
class CollectingLambda(completion: Dispatchable124<*>, val block: InterceptorChain) : CoroutineContinuation3(3, completion), ThreeArgFunction<Any?, Any?, Any?, Any?> {
    /**
     * Step counter for the state machine: 0 before the emit call, 1 once it has been issued, and
     * any other value throws.
     */
    var label: Int = 0
    lateinit var collector: ValueCollector<*>
    /**
     * Kept across the suspension point so the resumed step can restore the collector and
     * arguments.
     */
    var savedCollector: Any? = null
    lateinit var args: Array<Any?>
    var savedArgs: Any? = null
    var result: Any? = null
    private fun runCoroutine(i: Int, vararg params: Any?): Any? {
        val op = i % (0x4f9f5f50 xor KeyState.key())
        return when (op) {
            3 -> {
                var value = params[0]
                val suspended = Rr.k
                // Dispatchable124 state machine: label 1 means the emit call has suspended.
                when (label) {
                    0 -> {
                        PairResolver.throwIfFailure(value)
                        val target = collector
                        val currentArgs = args
                        value = block.parent.dispatch(39481, currentArgs.get(0), currentArgs.get(1), currentArgs.get(2), currentArgs.get(3), this)
                        savedCollector = target
                        savedArgs = currentArgs
                        // Set before the emit call so that, on resumption after a suspension,
                        // control enters step 1 instead of calling the block again.
                        label = 1
                        // The suspended marker is passed back to the caller; any other result
                        // completes the lambda with UnitValue.
                        if (target.dispatch(38224, value, this) == suspended) {
                            suspended
                        } else {
                            UnitValue
                        }
                    }
                    1 -> {
                        val restoredArgs = savedArgs as Array<Any?>
                        val restoredCollector = savedCollector as ValueCollector<*>
                        PairResolver.throwIfFailure(value)
                        UnitValue
                    }
                    else -> throw IllegalStateException(ContinuationState2.decodeString("", KeyMixer.mix(KeySource.value(), -31036).toShort()))
                }
            }
            // Runs the same block-then-collector sequence directly, using different codes and no
            // label bookkeeping.
            5 -> {
                val input = params[0]
                val target = collector
                val currentArgs = args
                target.dispatch(226237, block.parent.dispatch(162265, currentArgs.get(0), currentArgs.get(1), currentArgs.get(2), currentArgs.get(3), this), this)
                UnitValue
            }
            // Builds a new instance for the given collector, arguments and completion and starts
            // it, returning whatever invokeSuspend returns.
            513 -> {
                val target = params[0] as ValueCollector<*>
                val newArgs = params[1] as Array<Any?>
                val newCompletion = params[2] as Dispatchable124<*>
                val lambda = CollectingLambda(newCompletion, block)
                lambda.collector = target
                lambda.args = newArgs
                lambda.invokeSuspend(UnitValue)
            }
            else -> super.dispatch(op, *params)
        }
    }
    override fun dispatch(i: Int, vararg params: Any?): Any? {
        return runCoroutine(i, *params)
    }
    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 input: Any?): Any? {
        // The fixed code goes through the same key reduction as any dispatch call before a branch
        // is chosen.
        return runCoroutine(161157, input)
    }

    companion object {
        @JvmStatic
        fun indexOfFirst(i: Int, vararg params: Any): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                12 -> {
                    val chars = params[0] as CharArray
                    val predicate = params[1] as Dispatchable16<*, *>
                    val length = chars.size
                    var index = 0
                    while (true) {
                        if (index < length) {
                            if (predicate.dispatch(162452, chars[index]) as Boolean) {
                                break
                            }
                            index = IntMath2.add(index, 1)
                        } else {
                            index = -1
                            break
                        }
                    }
                    index
                }
                else -> null
            }
        }
    }
}

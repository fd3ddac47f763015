/*
 * Three-argument suspend lambda that maps four stored values through holder.block and emits the
 * result to a ValueCollector. Case 513 builds a fresh instance from a collector, a value array and
 * a completion, then starts it through invokeSuspend, which enters step. Label drives a two-state
 * machine: state 0 maps and emits, and state 1 only checks the resumed result. Case 5 runs the
 * same map-and-emit with no state. The companion compares the keys of two dispatch targets.
 */
package app.core

@Keep
class CompareSuspendLambda(
    completion: ContinuationRef,
    @JvmField val holder: CombineHolder,
) : CoroutineContinuation3(3, completion), TernaryFunction {
    /**
     * 0 until the first emission starts, then 1; any other value makes a resumption throw.
     */
    @JvmField var label: Int = 0
    @JvmField var flow: ValueCollector? = null
    @JvmField var args: Array<Any?>? = null
    @JvmField var value: Any? = null
    /**
     * Holds the value array across a suspension; it is set but not read in the cases shown.
     */
    @JvmField var savedArgs: Any? = null
    @JvmField var savedCollector: Any? = null

    // Picks the operation by the remainder of the key; unknown keys go to the base lambda.
    private fun step(step: Int, vararg args: Any?): Any? {
        val key = step % (0x4f9f5f50 xor DispatchSeed.value())
        when (key) {
            3 -> {
                val result = args[0]
                val suspended = SuspendMarker.suspended
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(
                            MessageDecoder.decode("", KeyMath.combine(SaltSource.next(), 131).toShort())
                        )
                    }
                    // On resumption after a suspended emit, a failed result from the collector is
                    // rethrown here instead of completing normally.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = flow
                    // args must be set before the first run, as case 513 does, and must hold at
                    // least four elements.
                    val values = this.args!!
                    val mapped = holder.block.dispatch(1111, values[0], values[1], values[2], values[3], this)
                    savedCollector = collector
                    savedArgs = values
                    // Set before emitting so that, if the collector suspends, the later resumption
                    // takes the state-1 branch instead of mapping again.
                    label = 1
                    // The identity check against the suspension marker decides whether to hand
                    // control back now or finish with Unit at once.
                    if (collector!!.dispatch(295303, mapped, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.instance
            }

            // Stateless path: same mapping and emit, but the emit's return value is not checked
            // and Unit is always returned.
            5 -> {
                val collector = flow
                val values = this.args!!
                val mapped = holder.block.dispatch(8785, values[0], values[1], values[2], values[3], this)
                collector!!.dispatch(191704, mapped, this)
                return UnitValue.instance
            }

            513 -> {
                val collector = args[0] as ValueCollector
                @Suppress("UNCHECKED_CAST")
                val values = args[1] as Array<Any?>
                val completion = args[2] as ContinuationRef
                // A new instance per call keeps each invocation's label, collector and values
                // separate from other runs.
                val lambda = CompareSuspendLambda(completion, holder)
                lambda.flow = collector
                lambda.args = values
                return lambda.invokeSuspend(UnitValue.instance)
            }

            else -> return super.dispatch(key, *args)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return step(i, *os)
    }

    @Keep
    override fun invokeSuspend(@Keep result: Any?): Any? {
        return step(214875, result)
    }

    companion object {
        // Compares the keys of two targets.
        @JvmStatic
        fun equalValues(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                12 -> {
                    // The other target's key is passed first and this target's key second to the
                    // comparison.
                    val thisDispatchTarget = os[0] as DispatchTarget
                    val otherDispatchTarget = os[1] as DispatchTarget
                    return KeyComparison.dispatchStatic(
                        65232,
                        (otherDispatchTarget as TargetNode).dispatch(30698) as TargetKey,
                        (thisDispatchTarget as TargetNode).dispatch(23024) as TargetKey,
                    ) as Boolean
                }
            }
            // Keys that match no case give null instead of a Boolean.
            return null
        }
    }
}

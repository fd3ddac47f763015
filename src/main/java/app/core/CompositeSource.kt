/*
 * Combines several stream sources through a binary combiner. It hands the parts, a reader bound to
 * this source, a suspending action, the collecting context and the caller's continuation to
 * ScopedStateMachine. Case 615 returns the state machine's result directly. Case 1 always returns
 * ResultMarker.value instead.
 */
package app.core

@Kept
class CompositeSource : StreamSource {
    /**
     * The upstream sources, handed to the state machine in this order.
     */
    @JvmField
    val parts: Array<StreamSource>

    @JvmField
    val combiner: BinaryOp<Any?, Any?, Any?>

    constructor(flows: Array<StreamSource>, combiner: BinaryOp<Any?, Any?, Any?>) {
        this.parts = flows

        this.combiner = combiner
    }

    override fun dispatch(i: Int, vararg x: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val context = x[0] as CollectTarget
                val downstream = x[1] as ResumeHandle
                CombineContinuation(this, downstream)
                val states = this.parts
                ScopedStateMachine.dispatch(
                    337659,
                    context,
                    states,
                    VarintReader(this),
                    SuspendingAction(null, this),
                    downstream
                )
                return ResultMarker.value
            }

            615 -> {
                val context = x[0] as CollectTarget
                val downstream = x[1] as ResumeHandle
                val states = this.parts
                return ScopedStateMachine.dispatch(
                    337659,
                    context,
                    states,
                    VarintReader(this),
                    SuspendingAction(null, this),
                    downstream
                )
            }

        }
        return null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg x: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                // Case 3 allocates a zeroed short array of the requested length and passes it
                // through ShortArrays.wrap. A negative length throws before wrap is reached.
                3 -> return ShortArrays.wrap(111291, ShortArray(x[0] as Int)) as ShortArray
            }
            return null
        }
    }
}

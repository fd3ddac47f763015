/*
 * Implements a resumable suspend step with three stages. First a block turns the stored argument
 * into a Dispatcher146, and then that dispatcher is run against the stored collector. The label
 * field records progress: 0 means not started, 1 means waiting on the block and 2 means waiting on
 * the dispatcher. The saved fields carry the collector and argument across suspensions. The
 * companion inserts a value into an array and grows it when it is full.
 */
package app.core

/** Suspend lambda that applies a block to the flow value and collects the result. */
@Keep2
class FlowCollectLambda(@JvmField val block: BinaryOp<Any?, Any?, Any?>, completion: Dispatchable124<*>?) : CoroutineContinuation3(3, completion), Transformer<Any?> {
    /**
     * collector and arg must be set before the first resumption, and the branch that creates a
     * fresh instance does this before starting it.
     */
    @JvmField var collector: ValueCollector<*>? = null
    @JvmField var arg: Any? = null
    @JvmField var savedReceiver: Any? = null
    @JvmField var savedFlow: Any? = null
    @JvmField var savedArg: Any? = null
    @JvmField var savedCollector: Any? = null
    @JvmField var label: Int = 0

    private fun resolveTarget(security:Int, vararg args:Any?):Any?{
        val id = security % (0x4f9f5f50 xor DispatchSeed.value())
        var k: Any?
        when(id){
            3 -> {
                var result = args[0]
                k = SuspendMarker.SUSPENDED
                // The label is read once before the state switch. Label 0 runs the block, label 1
                // resumes with the block's result and goes on to the dispatcher, and label 2 only
                // checks for failure and finishes with UnitValue.
                val label = this.label
                run collect@{
                    val collector: ValueCollector<*>?
                    val value: Any?
                    val previous: ValueCollector<*>?
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                // Any other label means the step was resumed in a state it never
                                // sets, so it throws.
                                throw IllegalStateException(ResourceStrings.decodeString("", KeyMix.mix(RandomSeeds.nextSeed(), -21049).toShort()))
                            }
                            ResultChecks.throwIfFailure(result)
                            return@collect
                        }
                        collector = savedReceiver as ValueCollector<*>?
                        value = savedArg
                        previous = savedCollector as ValueCollector<*>?
                        ResultChecks.throwIfFailure(result)
                    } else {
                        ResultChecks.throwIfFailure(result)
                        collector = this.collector
                        value = arg
                        // These are saved before the block call because the block may suspend; the
                        // label 1 branch reads them back on resumption.
                        savedCollector = collector
                        savedArg = value
                        savedReceiver = collector
                        this.label = 1
                        result = block.invoke(value, this)
                        // If the block suspended, the marker is returned and the step later
                        // resumes at label 1 with the block's result as args[0].
                        if (result === k) {
                            return k
                        }
                        previous = collector
                    }
                    val flow = result as Dispatcher146<*>
                    savedCollector = previous
                    savedArg = value
                    savedReceiver = collector
                    savedFlow = flow
                    this.label = 2
                    // The label is set to 2 before the call so that a suspended dispatch resumes
                    // into the branch that only checks for failure and returns UnitValue.
                    if (flow.dispatch(35148, collector, this) === k) {
                        return k
                    }
                }
                k = UnitValue.INSTANCE
            }
            // Runs the same block and dispatch calls without any label or saved-state bookkeeping,
            // and ignores any suspension marker they return.
            5->{
                val collector = this.collector
                val value = arg
                (block.invoke(value, this) as Dispatcher146<*>).dispatch(380478, collector, this)
                k = UnitValue.INSTANCE
            }
            // Creates a fresh instance bound to the given completion, stores the collector and
            // value on it, and starts it. The result is either the suspension marker or UnitValue.
            513->{
                val collector = args[0] as ValueCollector<*>
                val value = args[1]
                val completion = args[2] as Dispatchable124<*>
                val lambda = FlowCollectLambda(block, completion)
                lambda.collector = collector
                lambda.arg = value
                k = lambda.invokeSuspend(UnitValue.INSTANCE)
            }
            else -> return super.dispatch(id, *args)
        }
        return k
    }

    override fun dispatch(security:Int, vararg args: Any?):Any?= resolveTarget(security, *args)
    override fun invokeSuspend(result: Any?): Any? = resolveTarget(253245, result)

    companion object {
        /** Inserts a value at the index, moving into a larger array when there is no room. */
        @JvmStatic
        fun insertElement(security: Int, vararg args: Any?): Any? {
            // When size + 1 fits, the tail from index onward is shifted right in place and the
            // value is written at index. Otherwise a new array of the same component type is
            // created, sized by swing.bufferSize, and receives the prefix, then the value, then
            // the rest.
            when (security % (0x4f9f5f50 xor DispatchSeed.value())) {
                12 -> {
                    @Suppress("UNCHECKED_CAST")
                    var array = args[0] as Array<Any?>
                    val size = args[1] as Int
                    val index = args[2] as Int
                    val value = args[3]
                    // For example, an array of length 8 holding 5 elements takes the in-place path
                    // because 6 ≤ 8, while at size 8 it grows.
                    if (IntMath.add(size, 1) <= array.size) {
                        // (index and 1) + (1 or index) always equals index + 1. For index 4 it
                        // gives 0 + 5 = 5, and for index 3 it gives 1 + 3 = 4.
                        System.arraycopy(array, index, array, (index and 1) + (1 or index), size - index)
                        array[index] = value
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val grown = java.lang.reflect.Array.newInstance(array.javaClass.componentType, swing.bufferSize(260918, size) as Int) as Array<Any?>
                        System.arraycopy(array, 0, grown, 0, index)
                        grown[index] = value
                        // This copies array.size - index elements after the inserted slot, so the
                        // grown array needs room for at least array.size + 1 elements.
                        System.arraycopy(array, index, grown, IntSum.of(index, 1), array.size - index)
                        array = grown
                    }
                    // Returns either the same array or the grown one, so callers must keep the
                    // returned reference.
                    return array
                }
                else -> return null
            }
        }
    }
}

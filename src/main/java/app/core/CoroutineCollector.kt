/*
 * Runs one resumable step that passes a collector and an array of values to the owner's transform,
 * with itself as the continuation. The instance dispatch picks one of three paths: a label-driven
 * state machine that invokeSuspend enters, a direct transform call, and a factory that builds a
 * fresh step for a completion, sets its flow and values, and starts it. The companion finds the
 * smallest char of an array under a comparator.
 */
package app.core

/**
 * Suspending step that hands the collector and the values to the owner's transform.
 */
@Preserved
class CoroutineCollector(
    @JvmField val owner: FlowOwner,
    completion: Dispatchable124<Any?>,
) : CoroutineContinuation3(3, completion), ThreeArgFunction<Any?, Any?, Any?, Any?> {
    /**
     * The factory sets collector and values before the first run, and label 0 reads them.
     */
    @JvmField var flow: ValueCollector<*>? = null
    @JvmField var values: Array<Any?>? = null
    @JvmField var savedValues: Any? = null
    @JvmField var savedFlow: Any? = null
    /**
     * Progress of the state machine: 0 before the transform call and 1 after it. Any other value
     * makes a resume throw.
     */
    @JvmField var label: Int = 0

    private fun handle(code: Int, vararg args: Any?): Any? {
        val selector = code % (0x4f9f5f50 xor DispatchKey.value())
        when (selector) {
            3 -> {
                val result = args[0]
                val coroutineSuspended = SuspendMarker.suspended
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val collector = flow
                        val currentValues = values
                        val transform = owner.transform
                        // Both inputs are saved and label moves to 1 before the call. A resume
                        // after suspension then takes the label 1 path and does not call the
                        // transform again.
                        savedFlow = collector
                        savedValues = currentValues
                        label = 1
                        // If the transform reports suspension, the marker is returned as it is, so
                        // the caller waits for this step to be resumed.
                        if (transform.dispatch(207711, collector, currentValues, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    // On resume only the result is checked for failure before the step completes
                    // with UnitValue.
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> throw IllegalStateException(
                        MessageDecoder.decode("", BitMerge.merge(MaskSeed.value(), -28523).toShort())
                    )
                }
                return UnitValue.instance
            }
            5 -> {
                owner.transform.dispatch(246081, flow, values, this)
                return UnitValue.instance
            }
            513 -> {
                val collector = args[0] as ValueCollector<*>
                @Suppress("UNCHECKED_CAST")
                val newValues = args[1] as Array<Any?>
                val completion = args[2] as Dispatchable124<Any?>
                // Each call makes a new instance, so every run keeps its own label and saved
                // state.
                val step = CoroutineCollector(owner, completion)
                step.flow = collector
                step.values = newValues
                return step.invokeSuspend(UnitValue.instance)
            }
            else -> return super<CoroutineContinuation3>.dispatch(selector, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    @Preserved
    override fun invokeSuspend(@Preserved o: Any?): Any? = handle(126624, o)

    companion object {
        @JvmStatic
        fun callStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                12 -> {
                    // Smallest char by the comparator, or null for an empty array.
                    val chars = args[0] as CharArray
                    @Suppress("UNCHECKED_CAST")
                    val comparator = args[1] as Comparator<in Char>
                    var index = 1
                    val smallest: Char?
                    if (chars.isEmpty()) {
                        smallest = null
                    } else {
                        var min = chars[0]
                        val lastIndex = ArrayTools.dispatchStatic(107447, chars) as Int
                        // With a single element the loop is skipped and that element is returned.
                        // For ['c','a','b'] in natural order with a lastIndex of 2, min starts at
                        // 'c' and becomes 'a' at index 1.
                        if (1 <= lastIndex) {
                            while (true) {
                                val next = chars[index]
                                if (comparator.compare(min, next) > 0) {
                                    min = next
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                        smallest = min
                    }
                    return smallest
                }
                else -> return null
            }
        }
    }
}

/*
 * A resumable state machine that fetches a value from the view model's config and then hands that
 * value to a collector. The id-switched case that takes a collector, a source, an input and a
 * completion builds a fresh instance and starts it. Each later step enters through invokeSuspend;
 * stage records how far the run got. The local values are saved in fields before any call that may
 * suspend, so they can be restored when the run resumes.
 */
package app.core

@KeepMarker4
class RefreshCoroutine(completion: Dispatchable124<*>?, @JvmField val viewModel: TextWatcherBinder) : CoroutineContinuation3(4, completion), ResultFunction<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Source and input are copied in by the starting case; flow is the collector that receives the
     * fetched value.
     */
    @JvmField var source: Any? = null
    @JvmField var input: Any? = null
    /**
     * currentFlow, currentKey, state and target hold the step's locals while the run is suspended.
     */
    @JvmField var currentFlow: Any? = null
    @JvmField var currentKey: Any? = null
    @JvmField var flow: ValueCollector<*>? = null

    /**
     * 0 before the config call, 1 while waiting for that call, 2 after the value is handed to the
     * collector.
     */
    @JvmField var stage: Int = 0
    @JvmField var state: Any? = null
    @JvmField var target: Any? = null

    override fun dispatch(id: Int, vararg args: Any?): Any? {

        val caseId = id % (0x4f9f5f50 xor KeyState.key())
        when (caseId) {
            3 -> {
                var result = args[0]
                // A callee returns this sentinel when it has suspended and will resume later
                // through this object.
                val suspended = SuspendMarker.suspended
                val collector: ValueCollector<*>?
                val sourceValue: Any?
                val inputValue: Any?
                val savedFlow: ValueCollector<*>?
                when (stage) {
                    0 -> {
                        // Every stage checks the incoming result with ResultChecks.throwIfFailure
                        // before using it.
                        ResultChecks.throwIfFailure(result)
                        collector = flow
                        sourceValue = source
                        inputValue = input
                        val config = viewModel.config
                        currentFlow = collector
                        currentKey = sourceValue
                        state = inputValue
                        target = collector
                        // Stage is advanced before the call, so a resumption lands in stage 1 with
                        // the call's value as result.
                        stage = 1
                        result = config.dispatch(92601, sourceValue, inputValue, this)
                        // If the call did not suspend, its value is used at once. Example: the
                        // config returns V directly, so V goes to the collector without leaving
                        // this method.
                        if (result === suspended) return suspended
                        savedFlow = collector
                    }
                    1 -> {
                        // The locals are restored from the fields written before the suspension.
                        collector = target as ValueCollector<*>?
                        inputValue = state
                        sourceValue = currentKey
                        savedFlow = currentFlow as ValueCollector<*>?
                        ResultChecks.throwIfFailure(result)
                    }
                    2 -> {
                        ResultChecks.throwIfFailure(result)
                        return UnitValue.value
                    }
                    else -> throw IllegalStateException(
                        MessageDecoder.decode("", KeyBlender.blend(SeedState.value(), 29199).toShort())
                    )
                }
                // The state is saved and stage moves to 2 before the hand-off, so resuming after
                // it only finishes the run.
                currentFlow = savedFlow
                currentKey = sourceValue
                state = inputValue
                stage = 2
                // The non-null assertion relies on flow, which the starting case sets.
                if (collector!!.dispatch(245422, result, this) === suspended) return suspended
                return UnitValue.value
            }
            3066 -> {
                val collector = args[0] as ValueCollector<*>
                val sourceValue = args[1]
                val inputValue = args[2]
                val completion = args[3] as Dispatchable124<*>
                // Each start builds a new instance that shares only viewModel, so separate runs
                // never share stage or saved fields.
                val coroutine = RefreshCoroutine(completion, viewModel)
                coroutine.flow = collector
                coroutine.source = sourceValue
                coroutine.input = inputValue
                return coroutine.invokeSuspend(UnitValue.value)
            }
            else -> return super.dispatch(caseId, *args)

        }

    }



    @KeepMarker4
    override fun invokeSuspend(result: Any?): Any? {

        return dispatch(111276, result)

    }

    companion object {
        @JvmStatic
        fun parseByte(id: Int, vararg args: Any?): Any? {

            when (id % (0x4f9f5f50 xor KeyState.key())) {
                11 -> {
                    // The radix is passed through RadixChecks.validRadix first. Byte.parseByte
                    // throws NumberFormatException on null or out-of-range text: "7f" in base 16
                    // gives 127, but "80" gives 128 and fails.
                    return java.lang.Byte.parseByte(args[0] as String?, RadixChecks.validRadix(args[1] as Int))
                }
                else -> return null

            }

        }
    }

}

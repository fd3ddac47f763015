/*
 * Holds a suspended call's state for CompositeFlow. invokeSuspend stores the incoming result,
 * marks the label and re-enters the dispatcher with itself as the continuation. result, value,
 * context11 and label are public fields the dispatcher can read and update. The companion helper
 * rebuilds a StepProgression with a new step.
 */
package app.core

@Keep2
class ResultContinuation2(@JvmField val dispatcher: CompositeFlow, continuation: Dispatchable124<*>) : SuspendContinuation7(continuation) {

    @JvmField
    var result: Any? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var context11: Any? = null

    @JvmField
    var label: Int = 0

    private fun continueWith(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor DispatchKey.key())
        return when (i1) {
            3 -> {
                result = os[0]
                // -1 - x is x.inv(), so this equals label or Int.MIN_VALUE and sets the sign bit.
                // For example, a label of 2 becomes Int.MIN_VALUE + 2.
                label = -1 - ((-1 - label) and (-1 - Int.MIN_VALUE))
                dispatcher.dispatch(226998, null, this)
            }
            else -> super.dispatch(i1, *os)
        }
    }

    companion object {
        @JvmStatic
        fun applyOffset(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.key())) {
            8 -> {
                val progression = os[0] as StepProgression
                val step = os[1] as Int
                // The new step must be positive; the check receives the condition step > 0 and the
                // step itself.
                StepChecks.failWithNumber(88256, step > 0, step)
                StepProgression.Companion.dispatch(
                    214873,
                    progression.first,
                    progression.last,
                    if (progression.step <= 0) -step else step
                ) as StepProgression
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = continueWith(i, *os)

    @Keep2
    override fun invokeSuspend(@Keep2 o: Any?): Any? = continueWith(291615, o)
}

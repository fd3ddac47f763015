/*
 * Suspension frame for IteratorFlow. Resuming stores the incoming result, marks the label and
 * re-enters the flow, passing this frame as the last argument.
 */
package app.core

@Keep2
class ContinuationImpl3(
    @JvmField val flow: IteratorFlow,
    completion: Dispatchable124<Any?>
) : SuspendContinuation7(completion) {

    /**
     * Untyped slots exposed as public fields. Nothing in this class reads or writes them.
     */
    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField var savedThird: Any? = null
    @JvmField var savedFourth: Any? = null
    @JvmField var savedFifth: Any? = null
    @JvmField var savedSixth: Any? = null
    @JvmField var savedSeventh: Any? = null
    @JvmField var savedEighth: Any? = null

    @JvmField var label: Int = 0

    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? = dispatch(111276, result)

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor DispatchKey.value())
        return when (key) {
            3 -> {
                result = args[0]

                // Setting only the sign bit flags the resume and leaves the lower bits of the
                // state number intact.
                label = label or Int.MIN_VALUE

                flow.dispatch(108051, null, this)
            }
            else -> super.dispatch(key, *args)
        }
    }

    companion object {
        @JvmStatic
        fun createFor(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            8 -> if (args[0] as Int != 3) RecordJsonCodec() else SuspendStateB()
            else -> null
        }
    }
}

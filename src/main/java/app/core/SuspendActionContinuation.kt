package app.core

/**
 * Suspending lambda of arity three: applies the transform held by [body] to the
 * argument array and passes the outcome to the receiver.
 */
class SuspendActionContinuation(
    /**
     * Holder of the transform applied to the arguments.
     */
    private val body: SuspendFunction,

    /**
     * Completion continuation for outer levels.
     */
    completion: Dispatchable124<*>

) : CoroutineContinuation3(3, completion), ThreeArgFunction<Any?, Any?, Any?, Any?> {

    /**
     * The receiver used during invocation.
     */
    private var receiver: FlowReceiver? = null

    /**
     * The arguments used during invocation.
     */
    private var arguments: Array<Any?>? = null

    /**
     * Saved arguments for resuming execution.
     */
    private var savedArguments: Any? = null

    /**
     * Saved receiver for resuming execution.
     */
    private var savedReceiver: Any? = null

    /**
     * Current local state label used by the suspend state machine.
     */
    private var label: Int = 0

    /**
     * Creates a fresh instance bound to the given receiver and arguments and runs it.
     */
    fun invoke(receiver: FlowReceiver, arguments: Array<Any?>, completion: Dispatchable124<*>): Any? {
        val continuation = SuspendActionContinuation(body, completion)
        continuation.receiver = receiver
        continuation.arguments = arguments
        return continuation.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwIfFailure(result)

                val localReceiver = receiver
                val localArguments = arguments
                val transformed = body.transform.invoke(localArguments, this)

                savedReceiver = localReceiver

                savedArguments = localArguments

                label = 1

                // Hands the transformed value to the receiver; stops here if it suspended.
                if (localReceiver!!.dispatch(34387, transformed, this) === SuspendMarker.SUSPENDED) {
                    return SuspendMarker.SUSPENDED
                }
            }
            1 -> ResultChecks.throwIfFailure(result)
            else -> throw IllegalStateException("")
        }
        return UnitValue.INSTANCE
    }

    companion object {
        /**
         * Sums the numbers the mapper yields for each flag.
         */
        @JvmStatic
        fun sumOfDoubles(values: BooleanArray, mapper: Dispatchable16<*, *>): Double {
            var sum = 0.0
            for (v in values) sum += (mapper.dispatch(93386, v) as Number).toDouble()
            return sum
        }
    }

}

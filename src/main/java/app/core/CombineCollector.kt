/*
 * Runs a resumable step that combines every flow in the array into the given collector. It calls
 * FlowCombining.toCompletable with an ArrayProducer and a UrlRewriter6 block built from this
 * instance. create binds a fresh copy to a collector, and invoke starts that copy at label 0. If
 * the call suspends, label 1 resumes it later, and any other label throws.
 */
package app.core

class CombineCollector(
    val flows: Array<Dispatcher146<*>>,
    completion: Dispatchable124<*>?,
    val transform: CombineTransform
) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {
    lateinit var collector: ValueCollector<*>
    var value: Any? = null
    var label = 0

    override fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<UnitValue> {
        val temp = CombineCollector(flows, completion, transform)
        // The first argument must be a ValueCollector, or this cast throws ClassCastException.
        temp.collector = value as ValueCollector<*>
        return temp
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Dispatchable124<*>) as CombineCollector).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwIfFailure(result)
                val collector = collector
                val flows = flows
                val arrayFactory = ArrayProducer(this)
                val block = UrlRewriter6(this, null)
                this.value = collector
                // Setting label to 1 before the call means a later resume goes to the result
                // check, not back into the combining call.
                this.label = 1
                // A suspended result is passed straight up; any other result falls through and
                // returns UnitValue.
                if (FlowCombining.toCompletable(collector, flows, arrayFactory, block, this) === suspended) {
                    return suspended
                }
            }

            // Resumed after the combining call suspended.
            1 -> ResultChecks.throwIfFailure(result)

            else -> throw IllegalStateException(
                StringCodec.decode("", IntMixer.mix(KeyProvider.key(), -17263).toShort())
            )
        }
        return UnitValue.INSTANCE
    }

    companion object {
        /**
         * True only when Subscribers.find returns something for this subscriber.
         */
        fun hasSubscriber(subscriber: Subscriber): Boolean = Subscribers.find(subscriber) != null
    }
}

/*
 * Routes integer-coded calls to request, callback, notification and scroll operations, each of
 * which passes itself and its argument to a static dispatch on another type and casts the result
 * back. Both the instance dispatch and the companion's static dispatch reduce the incoming code
 * modulo a divisor taken from DispatchSeed.value() on each call, and return null for any key they
 * do not match. The only stored state is the provider, which requestCallback sends the wrapped
 * callback through.
 */
package app.core

import java.util.concurrent.CancellationException

class ActionHandler2(
    @JvmField val provider: Dispatchable19
) : Transactor {

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> spanOf(os[0] as Long, os[1] as Byte)
                3 -> {
                    // Key 3 is used only for its side effect: the branch yields null whenever the
                    // check passes, and a cancellation shows up as a thrown exception instead.
                    checkCancelled(os[0] as TaskContext)
                    null
                }
                else -> null
            }

        internal fun spanOf(value: Long, code: Byte): LongSpan? =
            LongSpan.factory.dispatch(337657, value, code.toLong(), -1L) as LongSpan?

        internal fun checkCancelled(context: TaskContext) {
            // A null lookup result means the context holds no Cancellable, so the check passes
            // without doing anything.
            val cancellable = context.dispatch(170021, Cancellable.KEY) as Cancellable?
            if (cancellable != null && !(cancellable.dispatch(211799) as Boolean)) {
                // Throws the CancellationException that the Cancellable returns once its Boolean
                // query gives false; any other result type fails the cast instead.
                throw cancellable.dispatch(85902) as CancellationException
            }
        }
    }

    fun requestResult(request: RequestData): Result6? =
        ResultFactory.dispatchStatic(372190, this, request) as Result6?

    fun requestCallback(callback: Callback4): Callback4? {
        // The callback is wrapped first, then sent through the provider, then adapted back to a
        // Callback4, and the nullable casts carry a null through every step.
        val wrapped = EventWrapper.dispatchStatic(168831, callback) as Dispatchable124<*>?
        return CallbackAdapter.dispatchStatic(353006, provider.dispatch(29777, wrapped) as Dispatchable124<*>?) as Callback4?
    }

    fun resolveCallback(result: Result6): Result6? =
        CallbackResolver.dispatchStatic(88253, this, result) as Result6?

    fun requestNotification(request: RequestData): NotificationResult? =
        NotificationEntry.dispatchStatic(161156, this, request) as NotificationResult?

    fun scrollRequest(value: Any?, operation: BinaryOp<Any?, Any?, Any?>): Any? =
        ScrollAwareBehavior.dispatchStatic(134327, this, value, operation)

    /**
     * Reads the shared Transactor.instance on every access instead of keeping its own field.
     */
    val instance: Any?
        get() = Transactor.instance

    /**
     * Each branch casts its arguments directly, so a wrong type or too few arguments raises an
     * exception rather than returning null.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            298 -> requestResult(os[0] as RequestData)
            339 -> requestCallback(os[0] as Callback4)
            1286 -> resolveCallback(os[0] as Result6)
            3493 -> requestNotification(os[0] as RequestData)
            3612 -> scrollRequest(os[0], os[1] as BinaryOp<Any?, Any?, Any?>)
            3733 -> instance
            else -> null
        }
}

/*
 * An abstract continuation holding an optional context, taken from the completion when none is
 * given, and a pending continuation. Code 4 hands the pending continuation to the context's
 * interceptor, then sets it to the completed marker.
 */
package app.core

abstract class SuspendContinuation7(completion: Dispatchable124<Any?>?, @JvmField val context: Dispatchable134?) : BaseContinuation(completion) {
    @Transient
    private var pending: Dispatchable124<Any?>? = null

    constructor(completion: Dispatchable124<Any?>?) : this(completion, completion?.dispatch(139224) as Dispatchable134?)

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // Dispatch codes are reduced by the runtime key before matching.
        val reduced = code % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            4 -> {
                val k = pending
                // Nothing is handed over when pending is null or is this object. The interceptor
                // element must be present in the context, or !! throws.
                if (k != null && k !== this) {
                    val element = (dispatch(323400) as Dispatchable134).dispatch(16541, ContextInterceptor.KEY) as ContextElement?
                    (element!! as ContextInterceptor).dispatch(112069, k)
                }
                pending = CompletedMarker.instance
                null
            }
            1092 -> context!!
            else -> super.dispatch(reduced, *args)
        }
    }
}

/*
 * Holds suspend state for a ChainedFlow call. On resume it stores the result and flags the resume,
 * then calls back into the owner, passing itself so the owner can read that state. Dispatch keys
 * other than the resume key go to the superclass.
 */
package app.core

@KeepMarker4
/**
 * Continuation state for ChainedFlow.
 */
internal class ContinuationState9(
    @JvmField val owner: ChainedFlow,
    completion: Dispatchable124<Any?>,
) : SuspendContinuation7(completion) {

    @JvmField
    var flags: Int = 0
    @JvmField
    var token: Any? = null
    @JvmField
    var session: Any? = null
    @JvmField
    var value: Any? = null
    @JvmField
    var receiver: Any? = null
    @JvmField
    var element: Any? = null

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The reduced key, not the original id, is handed to super.dispatch.
        val key = id % (0x4f9f5f50 xor DispatchKey.value())
        return when (key) {
            3 -> invokeSuspend(args[0])
            else -> super.dispatch(key, *args)
        }
    }

    @KeepMarker4
    override fun invokeSuspend(result: Any?): Any? {
        this.token = result
        // Sets the sign bit and leaves the lower bits of flags unchanged.
        this.flags = this.flags or Int.MIN_VALUE
        // The owner is re-entered with a null first argument and this state object, so it must
        // read the resumed result from token.
        return owner.dispatch(95779, null, this)
    }

    companion object {
        @JvmStatic
        fun bitAnd(left: Long, right: Long): Long = left and right
    }
}

/*
 * Holds the locals of one suspending call so it can pause and later continue: the fields keep
 * scopes, a pending error, an iterator, a mutex holder and the latest input between suspensions.
 * invokeSuspend hands its result to suspendInternal under a fixed selector. The reduced-3 branch
 * there stores that result, flags the state and calls Closer2.suspendCallRaw again with this
 * object as the continuation.
 */
package app.core

@KeepMarker4
class ContinuationStateBuffer(completion: Dispatchable124<*>?) : SuspendContinuation7(completion) {
    @JvmField
    var currentScope: Any? = null

    @JvmField
    var outerScope: Any? = null

    @JvmField
    var nextScope: Any? = null

    @JvmField
    var savedScope: Any? = null

    @JvmField
    var pendingError: Any? = null

    @JvmField
    var savedValue: Any? = null

    @JvmField
    var iterator: Any? = null

    @JvmField
    var mutexHolder: Any? = null

    /**
     * Resume point of the suspending call; suspendInternal ORs the sign bit into it before
     * re-entering, leaving the lower bits as they were.
     */
    @JvmField
    var stateLabel: Int = 0

    @JvmField
    var suspendValue: Any? = null

    @JvmField
    var inputValue: Any? = null

    private fun suspendInternal(selector: Int, vararg args: Any?): Any? {
        // The selector is reduced modulo a value mixed from KeyState.key(), and only the remainder
        // picks the branch. Any remainder other than 3 goes to the superclass dispatch with the
        // same arguments.
        val reduced = selector % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            3 -> {
                inputValue = args[0]
                // Marks the continuation as resumed before re-entering the suspending call
                stateLabel = stateLabel or 0x80000000.toInt()
                // Both leading arguments are null and this object is the continuation; the call's
                // result is returned directly.
                return Closer2.suspendCallRaw(null, null, this)
            }
            else -> return super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? = suspendInternal(selector, *args)

    @KeepMarker4
    final override fun invokeSuspend(@KeepMarker4 result: Any?): Any? = suspendInternal(157320, result)
}

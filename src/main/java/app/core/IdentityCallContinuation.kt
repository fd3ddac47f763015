/*
 * A suspension frame for a coroutine body on RangeChecks2: its fields hold values across
 * suspension, and invokeSuspend stores the resumed result, sets the sign bit of sequenceNumber and
 * calls the scope again with this frame. The companion adds a helper that makes a dispatcher call
 * and, on SecurityException, retries under this process's Binder identity.
 */
package app.core

import android.os.Binder

@Preserved
class IdentityCallContinuation(
    @JvmField val scope: RangeChecks2,
    continuation: Dispatchable124<Any?>
) : SuspendContinuation7(continuation) {

    @JvmField
    var sourceValue: Any? = null

    @JvmField
    var savedCaller: Any? = null

    @JvmField
    var callbackValue: Any? = null

    @JvmField
    var stash: Any? = null

    @JvmField
    var ownerValue: Any? = null

    @JvmField
    var sequenceNumber = 0

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchKey.get())) {
                // Retries the call under this process's identity when the caller's is refused
                8 -> {
                    val dispatcher = args[0] as TypedDispatcher2<*>
                    try {
                        dispatcher.dispatch(143408)
                    } catch (security: SecurityException) {
                        // The identity is restored in finally, even if the retry throws; the
                        // branch returns whichever call completed.
                        val clearCallingIdentity = Binder.clearCallingIdentity()
                        try {
                            dispatcher.dispatch(170267)
                        } finally {
                            Binder.restoreCallingIdentity(clearCallingIdentity)
                        }
                    }
                }
                else -> null
            }
        }
    }

    private fun handle(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor DispatchKey.get())
        return when (key) {
            // Stores the result, marks the frame as resumed and re-enters the scope
            3 -> {
                sourceValue = args[0]
                // Or-ing Int.MIN_VALUE sets only the sign bit and keeps the label in the lower
                // bits, e.g. 1 becomes 0x80000001.
                sequenceNumber = sequenceNumber or Int.MIN_VALUE
                scope.dispatch(141823, null, this)
            }
            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    @Preserved
    override fun invokeSuspend(result: Any?): Any? = handle(276267, result)
}

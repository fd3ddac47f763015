/*
 * A suspension frame for an Engine body: its fields carry values across suspension, and
 * invokeSuspend stores the resumed result in pendingValue, merges Int.MIN_VALUE into
 * sequenceNumber and calls the body again with null and this frame.
 */
package app.core

@Preserved
class SuspendResumer(@JvmField val body: Engine, continuation: Dispatchable124<*>) :
    SuspendContinuation7(continuation) {

    @JvmField
    var pendingValue: Any? = null

    @JvmField
    var inputPayload: Any? = null

    @JvmField
    var capturedValue: Any? = null

    @JvmField
    var sequenceNumber = 0

    private fun handle(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor DispatchKey.get())
        return when (key) {
            // Stores the result, marks the frame as resumed and re-enters the body
            3 -> {
                pendingValue = args[0]
                sequenceNumber = FlagOps.merge(sequenceNumber, Int.MIN_VALUE)
                body.dispatch(192465, null, this)
            }
            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    @Preserved
    override fun invokeSuspend(result: Any?): Any? = handle(203364, result)
}

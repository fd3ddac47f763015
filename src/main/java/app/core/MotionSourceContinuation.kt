/*
 * A suspension frame for a CombinedSource2 body: its fields carry values across suspension, and
 * resuming stores the result, merges Int.MIN_VALUE into sequenceNumber and re-enters the body with
 * null and this frame. The companion also tests a MotionEvent's source against a mask.
 */
package app.core

import android.view.MotionEvent

@Preserved
class MotionSourceContinuation(@JvmField val body: CombinedSource2, continuation: Dispatchable124<*>) :
    SuspendContinuation7(continuation) {

    @JvmField
    var pendingValue: Any? = null

    @JvmField
    var inputPayload: Any? = null

    @JvmField
    var capturedValue: Any? = null

    @JvmField
    var sequenceNumber = 0

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchKey.get())) {
                // Whether the event's source has every bit of the given mask
                8 -> {
                    val event = args[0] as MotionEvent
                    val match = args[1] as Int
                    // Comparing with match rather than testing for non-zero is what rejects a
                    // partial overlap.
                    MaskOps.intersect(event.source, match) == match
                }
                else -> null
            }
        }
    }

    private fun handle(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor DispatchKey.get())
        return when (key) {
            // Stores the result, marks the frame as resumed and re-enters the body
            3 -> {
                pendingValue = args[0]
                sequenceNumber = LabelOps.merge(sequenceNumber, Int.MIN_VALUE)
                body.dispatch(161769, null, this)
            }
            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    @Preserved
    override fun invokeSuspend(result: Any?): Any? = handle(295452, result)
}

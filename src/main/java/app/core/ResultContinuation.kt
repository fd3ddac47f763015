/*
 * A suspend continuation that stores the incoming result in buffer, updates its state with
 * Bits.merge, and re-enters the chain's dispatch with itself as the continuation. A static helper
 * reads a resource ID from a TypedArray after a value check.
 */
package app.core

import android.content.res.TypedArray

@KeepMarker4
class ResultContinuation(
    @JvmField val chain: ChainedTransformer,
    resume: Dispatchable124<Any?>
) : SuspendContinuation7(resume) {

    @JvmField
    var buffer: Any? = null
    @JvmField
    var args: Any? = null
    @JvmField
    var next: Any? = null
    @JvmField
    var state: Int = 0

    override fun dispatch(k: Int, vararg args: Any?): Any? {
        val reduced = k % (0x4f9f5f50 xor DispatchKey.value())
        when (reduced) {
            3 -> {
                buffer = args[0]
                // The state is combined with Int.MIN_VALUE before each re-entry into the chain.
                state = Bits.merge(state, Int.MIN_VALUE)
                // Passing this lets the chain resume this same continuation.
                return chain.dispatch(372804, null, this)
            }
            else -> {
                return super.dispatch(reduced, *args)
            }
        }
    }

    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 result: Any?): Any? {
        // The resumed result goes through dispatch, which stores it and calls the chain.
        return dispatch(257082, result)
    }

    companion object {
        @JvmStatic
        fun resolveResourceId(k: Int, vararg args: Any?): Any? {
            return when (k % (0x4f9f5f50 xor DispatchKey.value())) {
                8 -> {
                    val attributes = args[0] as TypedArray
                    val attribute = args[1] as Int
                    // The check runs before reading, so getResourceId's fallback of 0 is only
                    // reached after it passes.
                    NotificationDimens2.checkHasValue(11513, attributes, attribute)
                    attributes.getResourceId(attribute, 0)
                }
                else -> {
                    null
                }
            }
        }
    }
}

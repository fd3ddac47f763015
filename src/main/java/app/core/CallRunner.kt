/*
 * Starts a block with a continuation: it wraps the intercepted block in a ContinuationWrapper,
 * hands the wrapper to a target, and returns whatever the wrapper then reports.
 */
package app.core

@KeepMarker4
object CallRunner {
    @JvmStatic
    fun callSuspend(id: Int, vararg values: Any?): Any? {
        return when (id % (KeyState.key() xor 0x4f9f5f50)) {
            1 -> {
                @Suppress("UNUSED_VARIABLE")
                val unused = values[0] as Boolean
                val target = values[1] as Dispatchable16<Any, Any>
                val block = values[2] as Dispatchable124<Any>
                MaskOps.and(values[3] as Int, 1)
                val s = values[4]
                val continuationWrapper = ContinuationWrapper(ContinuationUtils.intercepted(block), 0)
                target.dispatch(235355, continuationWrapper)
                val ret = continuationWrapper.dispatch(222555)
                // A SUSPENDED result is still returned to the caller, after the block is passed to
                // ElapsedTime.checkArgument.
                if (ret == SuspendMarker.SUSPENDED) {
                    ElapsedTime.checkArgument(337665, block)
                }
                ret
            }
            else -> null
        }
    }
}

/*
 * ResumableCall is a continuation that lets a WrappedDelegate resume a suspended call. Each resume
 * stores the incoming result, sets a flag bit on label and calls the delegate again with this
 * object. The companion exposes the COROUTINE_SUSPENDED marker under selector 8.
 */
package app.core

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@KeepName
class ResumableCall(
    @JvmField val delegate: WrappedDelegate,
    completion: Dispatchable124<Any?>?,
) : SuspendContinuation7(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0x00000000

    private fun dispatchSuspend(i: Int, vararg os: Any?): Any? =
        when (val key = i % (0x4f9f5f50 xor KeyState.key())) {
            0x0000000000000003 -> {
                this.result = os[0]
                // Sets the sign bit and keeps label's lower bits; the delegate receives this
                // object as its last argument, so it can read both result and label.
                this.label = this.label or 0x80000000.toInt()
                delegate.dispatch(0x0000000000059E4E, null, this)
            }
            else -> super.dispatch(key, *os)
        }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchSuspend(i, *os)

    @KeepName
    override fun invokeSuspend(@KeepName result: Any?): Any? = dispatchSuspend(0x000000000004FA04, result)

    companion object {
        @JvmStatic
        fun getCoroutineSuspended(
            i: Int,
            vararg os: Any?,
        ): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                0x0000000000000008 -> COROUTINE_SUSPENDED
                else -> null
            }
    }
}

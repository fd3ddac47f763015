/*
 * Holds the saved state of one suspended call that waits through Delayer. On resume, dispatch
 * stores the value in owner, flags the label and suspends again by passing itself to
 * Delayer.await. invokeSuspend sends the resume result into that same dispatch.
 */
package app.core

@KeepMarker4
class ResumableContinuation2(completion: Dispatchable124<Unit>?) : SuspendContinuation7(completion) {
    var pending: Any? = null
    var owner: Any? = null
    var index: Any? = null
    var scheduler: Any? = null
    var label: Int = 0

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val oper = i % (0x4f9f5f50 xor KeySource.value())
        when (oper) {
            3 -> {
                owner = os[0]
                // FlagOps sets the sign bit so that the state machine can tell a resumption from a
                // first call, with the lower bits still holding the state.
                label = FlagOps.set(label, Integer.MIN_VALUE)

                return Delayer.await(null, this)
            }
            else -> return super.dispatch(oper, *os)
        }
    }

    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 result: Any?): Any? {
        return dispatch(299289, result)
    }
}

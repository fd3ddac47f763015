/*
 * Holds continuation state for a suspending call on CombinedFlow3. Resuming stores the value in
 * result, sets the sign bit of label, and calls back into the receiver with this object so the
 * call can pick up its saved state. invokeSuspend passes its argument straight to dispatch.
 */
package app.core

class SuspendWrapper2(
    @JvmField val receiver: CombinedFlow3,
    completion: Dispatchable124<Any?>
) : SuspendContinuation7(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.current())
        return when (i1) {
            3 -> {
                result = os[0]
                // Marks the continuation as resumed.
                label = label or Int.MIN_VALUE
                // The receiver gets null as its first argument and this continuation as its
                // second.
                receiver.dispatch(
                    325999,
                    null,
                    this
                )
            }
            else -> super.dispatch(i1, *os)
        }
    }

    override fun invokeSuspend(obj: Any?): Any? = dispatch(
        329985,
        obj
    )
}

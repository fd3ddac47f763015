package app.core

/** 延续替代 */
@KeepMarker4
class ContinuationAlt(@JvmField val owner: ContinuationDelegate, completion: Dispatchable124<*>): SuspendContinuation7(completion) {
    @JvmField var pendingValue: Any? = null
    @JvmField var firstValue: Any? = null
    @JvmField var secondaryValue: Any? = null
    @JvmField var thirdValue: Any? = null
    @JvmField var extraValue: Any? = null
    @JvmField var stateValue: Any? = null
    @JvmField var label: Int = 0

    @KeepMarker4 final override fun invokeSuspend(data: Any?): Any? = handle(329985, data)

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    // Action codes are reduced by the runtime dispatch key; unknown ones go to the superclass with the reduced code.
    private fun handle(action: Int, vararg args: Any?): Any? {
        val reduced = action % (0x4f9f5f50 xor DispatchKey.value())
        return when (reduced) {
            3 -> { pendingValue = args[0]; label = label or Int.MIN_VALUE; owner.dispatch(249259, null, this) }
            else -> super.dispatch(reduced, *args)
        }
    }
}

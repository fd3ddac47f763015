/*
 * Continuation state for a suspend operation: its fields hold values across suspension. Resuming
 * stores the incoming value and runs SuspendOperations.execute again with this object.
 */
package app.core

@KeepMarker4
class SuspendState6(continuation: Dispatchable124<*>) : SuspendContinuation7(continuation) {
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null
    @JvmField
    var tail: Any? = null
    @JvmField
    var input: Any? = null
    @JvmField
    var buffer: Any? = null
    @JvmField
    var cursor: Any? = null
    @JvmField
    var key: Any? = null
    @JvmField
    var flags: Int = 0
    @JvmField
    var result: Any? = null
    @JvmField
    var wrapper: Any? = null

    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 p: Any?): Any? {
        // Resumption goes through dispatch with a fixed flag, which must reduce to case 3 for the
        // value to be stored. Otherwise the superclass handles it.
        return dispatchInternal(299289, p)
    }

    private fun dispatchInternal(flag: Int, vararg args: Any?): Any? {
        val reduced = flag % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            3 -> {
                // The resumed value is kept in input before execute runs, so the resumed code can
                // read it from this object.
                input = args[0]
                // the sign bit marks the call as a resumption
                flags = flags or 0x80000000.toInt()
                SuspendOperations.execute(null, null, null, this)
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(p0: Int, vararg p1: Any?): Any? {
        return dispatchInternal(p0, *p1)
    }
}

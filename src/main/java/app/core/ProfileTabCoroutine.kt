/*
 * Stores the state of a suspended call to ProfileTabVm610.execute. The label and the nine saved
 * fields keep its progress and locals between suspensions. Resuming records the incoming result
 * and calls execute again with this object.
 */
package app.core

@KeepMarker4
class ProfileTabCoroutine(completion: Dispatchable124<*>) : SuspendContinuation7(completion) {
    var value: Any? = null
    var label = 0
    var savedP: Any? = null
    var savedQ: Any? = null
    var savedI: Any? = null
    var savedF: Any? = null
    var savedK: Any? = null
    var savedT: Any? = null
    var savedO: Any? = null

    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 result: Any?): Any? {
        // The incoming result is stored first so that execute can read it when it restarts.
        value = result
        // Only the top bit of label is set, so the low bits that record the reached step are kept.
        label = label or Int.MIN_VALUE
        return ProfileTabVm610.execute(null, null, this)
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            // Code 3 resumes with args[0]; other codes go to the superclass, which receives the
            // already reduced code.
            3 -> invokeSuspend(args[0] as Any)
            else -> super.dispatch(reduced, *args)
        }
    }

    companion object {
        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val value = args[0] as Int
                    val first = args[1] as Int
                    val second = args[2] as Int
                    // The inner IntRangeOps call combines first and second, and the outer call
                    // then combines value with that result.
                    val inner = IntRangeOps.staticDispatch(218711, first, second) as Int
                    IntRangeOps.staticDispatch(218711, value, inner) as Int
                }
                else -> null
            }
        }
    }
}

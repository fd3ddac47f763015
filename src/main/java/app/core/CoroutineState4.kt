/*
 * A suspend continuation that saves the incoming result and re-enters the repository's dispatch
 * with itself as the continuation. The int fields hold values across suspensions, and the sign bit
 * of coroutineState is set before every re-entry.
 */
package app.core

@KeepMarker4
class CoroutineState4(
    @JvmField val repository: DelegatingFlow2,
    dispatcher: Dispatchable124<Any?>
) : SuspendContinuation7(dispatcher) {

    @JvmField
    var temp: Any? = null
    @JvmField
    var results: Any? = null
    @JvmField
    var currentResult: Any? = null
    @JvmField
    var res: Any? = null
    @JvmField
    var deferredResults: Any? = null
    @JvmField
    var flowList: Any? = null
    @JvmField
    var coroutineState: Int = 0

    override fun dispatch(k: Int, vararg args: Any?): Any? {
        // Every key is reduced modulo the same mask before matching, so callers reach a branch
        // through any key with the right remainder.
        val reduced = k % (0x4f9f5f50 xor DispatchKey.value())
        when (reduced) {
            3 -> {
                temp = args[0]
                // This sets the sign bit and leaves all other bits alone. For example, 5 becomes 5
                // + MIN_VALUE = 0x80000005. A value that already has the bit gets MIN_VALUE added
                // and then subtracted again, so it stays unchanged.
                coroutineState = coroutineState + Int.MIN_VALUE - (coroutineState and Int.MIN_VALUE)
                // Passing this lets the repository resume this same object.
                return repository.dispatch(337510, null, this)
            }
            else -> {
                return super.dispatch(reduced, *args)
            }
        }
    }

    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 result: Any?): Any? {
        // A resumed result is routed through dispatch rather than handled here.
        return dispatch(80580, result)
    }

    companion object {
        @JvmStatic
        fun longArraysEqual(k: Int, vararg args: Any?): Any? {
            // Kotlin == on arrays compares references, so the result is true only for the same
            // array or for two nulls.
            return when (k % (0x4f9f5f50 xor DispatchKey.value())) {
                8 -> {
                    (args[0] as kotlin.LongArray?) == (args[1] as kotlin.LongArray?)
                }
                else -> {
                    null
                }
            }
        }
    }
}

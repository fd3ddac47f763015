/*
 * Holds the state of one suspending call between resumptions. invokeSuspend stores the incoming
 * result, sets the label's top bit and re-enters StoreLookup.findStore with this continuation.
 */
package app.core

@KeepMarker4
class SuspendTask3
constructor(
    val scope: Dispatchable31<Any?>,
    completion: Dispatchable124<Any?>
) : SuspendContinuation7(completion) {
    var result: Any? = null
    var state: Any? = null
    var label: Int = 0

    companion object {
        @JvmStatic
        fun dispatchStatic(msg: Int, vararg args: Any?): Any? {
            when (msg % (0x4f9f5f50 xor DispatchKey.value())) {
                8 -> {
                    val value = args[0] as Int
                    // -1 passes through; other values are truncated toward zero, so 2500 becomes 2
                    // and -1500 becomes -1.
                    return if (value == -1) -1 else value / 1000
                }
            }
            return null
        }
    }

    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 result: Any?): Any? = dispatch(191853, result)

    override fun dispatch(msg: Int, vararg args: Any?): Any? {
        val code = msg % (0x4f9f5f50 xor DispatchKey.value())
        when (code) {
            3 -> {
                this.result = args[0]
                // Sets the sign bit and keeps the low bits, so a label of 1 becomes -2147483647.
                label = label or Int.MIN_VALUE
                return StoreLookup.findStore(null, this)
            }
        }
        return super.dispatch(code, *args)
    }
}

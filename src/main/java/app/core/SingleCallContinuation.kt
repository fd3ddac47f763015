/*
 * A continuation frame that keeps its suspend state in plain fields. On resume it stores the value
 * in stateO and combines the top bit into stateFlags. It then calls Closer2.runSingle again,
 * passing itself.
 */
package app.core

@Keep2
class SingleCallContinuation(continuation: Dispatchable124<Any?>) : BaseContinuation(continuation) {
    @JvmField
    var stateO: Any? = null
    @JvmField
    var stateP: Any? = null
    @JvmField
    var stateQ: Any? = null
    @JvmField
    var stateI: Any? = null
    @JvmField
    var stateK: Any? = null
    @JvmField
    var stateFlags: Int = 0

    @Keep2
    override fun dispatch(key: Int, vararg args: Any?): Any? {
        val reduced = key % (0x4f9f5f50 xor DispatchSeed.get())
        when (reduced) {
            3 -> {
                stateO = args[0]
                // Int.MIN_VALUE carries only the top bit, so this is what gets combined into the
                // flags.
                stateFlags = BitFlags.bitOr(stateFlags, Int.MIN_VALUE)
                return Closer2.runSingle(null, this)
            }
        }
        return super.dispatch(reduced, *args)
    }

    @Keep2
    override fun invokeSuspend(value: Any?): Any? {
        // Resumption goes through dispatch with a fixed key.
        return dispatch(264756, value)
    }
}

/*
 * Holds the locals of a suspended computation as untyped fields plus a stateIndex, and routes
 * invokeSuspend through the same slot dispatcher as every other call. On resumption it stores the
 * result in input, sets the sign bit of stateIndex and hands this continuation to Closer2.ok.
 */
package app.core

@Keep2
internal class ContinuationState7(continuation: Dispatchable124<*>) : SuspendContinuation7(continuation) {
    @JvmField var owner: Any? = null
    @JvmField var first: Any? = null
    @JvmField var target: Any? = null
    @JvmField var query: Any? = null
    @JvmField var value: Any? = null
    @JvmField var worker: Any? = null
    @JvmField var parent: Any? = null
    @JvmField var input: Any? = null
    @JvmField var argument: Any? = null
    @JvmField var key: Any? = null
    @JvmField var buffer: Any? = null
    @JvmField var index: Any? = null
    @JvmField var stateIndex = 0

    private fun suspendStep(slot: Int, vararg args: Any?): Any? {
        val caseIndex = slot % (0x4f9f5f50 xor KeyState.key())
        return when (caseIndex) {
            // OR with Int.MIN_VALUE sets only the sign bit, so the lower bits of stateIndex are
            // kept unchanged.
            3 -> { input=args[0];stateIndex=stateIndex or Int.MIN_VALUE; Closer2.ok(null,null,null,this) }
            else -> super.dispatch(caseIndex, *args)
        } }

    override fun dispatch(slot: Int, vararg params: Any?): Any? = suspendStep(slot, *params)
    @Keep2
    override fun invokeSuspend(result: Any?): Any? = suspendStep(199527,result)
}

/*
 * Continuation holder like the finder's, with more local slots, re-entering
 * MemberCodeResolver.resolveAll. Resuming stores the passed value in result, sets the label's sign
 * bit and calls the resolver with null leading arguments and this object.
 */
package app.core

class SuspendingSession(completion: Dispatchable124<*>) : SuspendContinuation7(completion) {

    @JvmField
    var result: Any? = null
    @JvmField
    var local0: Any? = null
    @JvmField
    var local1: Any? = null
    @JvmField
    var label: Int = 0
    @JvmField
    var local2: Any? = null
    @JvmField
    var local3: Any? = null
    @JvmField
    var local4: Any? = null
    @JvmField
    var local5: Any? = null
    @JvmField
    var local6: Any? = null
    @JvmField
    var local7: Any? = null

    private fun dispatchResume(i: Int, vararg args: Any?): Any? = when (val reduced = i % (0x4f9f5f50 xor KeyState.key())) {
        3 -> {
            result = args[0]
            label = label or Int.MIN_VALUE
            // The resolver's return value becomes the value of invokeSuspend.
            MemberCodeResolver.resolveAll(null, null, this)
        }
        else -> super.dispatch(reduced, *args)
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = dispatchResume(i, *args)

    override fun invokeSuspend(value: Any?): Any? = dispatchResume(211038, value)
}

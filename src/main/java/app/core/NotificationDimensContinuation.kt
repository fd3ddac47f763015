/*
 * Holds the state of a suspended call and resumes it. invokeSuspend routes through dispatchStep,
 * which stores the result, marks label and hands this continuation to CoroutineUtils.continueWith.
 */
package app.core

@KeepMarker4
class NotificationDimensContinuation(value: Dispatchable124<*>) : SuspendContinuation7(value) {
    @JvmField
    var savedValue: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var savedIndex: Any? = null

    @JvmField
    var savedFlag: Any? = null

    @JvmField
    var label: Int = 0

    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 result: Any?): Any? {
        return this.dispatchStep(126624, *arrayOf<Any?>(result))
    }

    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return dispatchStep(opcode, *args)
    }

    private fun dispatchStep(opcode: Int, vararg args: Any?): Any? {
        val key = opcode % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            3 -> {
                this.result = args[0]
                // Sets the highest bit of label and keeps its other bits unchanged.
                this.label = label or 0x80000000.toInt()
                return CoroutineUtils.continueWith(null, this)
            }
        }
        // Other remainders go to the superclass, which receives the reduced key rather than the
        // opcode.
        return super.dispatch(key, *args)
    }
}

/*
 * Continuation holding a result, a resume label and four saved locals. invokeSuspend passes its
 * value through handle. On remainder 3, handle stores the value, merges Int.MIN_VALUE into label
 * via FlagMerger, and hands this continuation to Delayer.call.
 */
package app.core

@Keep2
class SuspendState8(completion: Dispatchable124<*>?) : SuspendContinuation7(completion) {
    @JvmField var result: Any? = null
    @JvmField var savedLocal0: Any? = null
    @JvmField var savedLocal1: Any? = null
    @JvmField var savedLocal2: Any? = null
    @JvmField var savedLocal3: Any? = null
    @JvmField var label: Int = 0

    // Routes an operation code to its implementation.
    private fun handle(code: Int, vararg args: Any?): Any? {
        val op = code % (0x4f9f5f50 xor KeyState.key())
        return when (op) {
            3 -> {
                this.result = args[0]
                this.label = FlagMerger.merge(this.label, Int.MIN_VALUE)
                Delayer.call(null, null, this)
            }
            else -> super.dispatch(op, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    @Keep2
    final override fun invokeSuspend(value: Any?): Any? = handle(38373, value)

    companion object {
        @JvmStatic
        fun and(first: Boolean, second: Boolean): Boolean =
            -1 - ((-1 - (if (second) 1 else 0)) and (-1 - (if (first) 1 else 0))) == 1
    }
}

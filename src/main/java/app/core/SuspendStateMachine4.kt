/*
 * Continuation with eight saved locals, a label and a result. invokeSuspend routes its value
 * through handle. On remainder 3, handle stores the value as result, merges Int.MIN_VALUE into
 * label through LabelMerger, passes this continuation to Closer2.run and returns its answer. Other
 * remainders go to the superclass with the reduced code. The companion's call creates a
 * DefaultEntity on remainder 8 and returns null otherwise.
 */
package app.core

@Keep2
class SuspendStateMachine4(completion: Dispatchable124<*>?) : SuspendContinuation7(completion) {
    @JvmField var savedLocal0: Any? = null
    @JvmField var savedLocal1: Any? = null
    @JvmField var savedLocal2: Any? = null
    @JvmField var savedLocal3: Any? = null
    @JvmField var savedLocal4: Any? = null
    @JvmField var savedLocal5: Any? = null
    @JvmField var savedLocal6: Any? = null
    @JvmField var savedLocal7: Any? = null
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    // Routes an operation code to its implementation.
    private fun handle(code: Int, vararg args: Any?): Any? {
        val op = code % (0x4f9f5f50 xor KeyState.key())
        return when (op) {
            3 -> {
                this.result = args[0]
                this.label = LabelMerger.merge(this.label, Int.MIN_VALUE)
                Closer2.run(null, null, this)
            }
            else -> super.dispatch(op, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    @Keep2
    final override fun invokeSuspend(value: Any?): Any? = handle(126624, value)

    companion object {
        // Routes an operation code to its implementation.
        @JvmStatic
        fun call(code: Int, vararg args: Any?): Any? =
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                8 -> DefaultEntity()
                else -> null
            }
    }
}

/*
 * A continuation object that keeps its own saved fields and a label. Its invokeSuspend stores the
 * incoming result, sets the top bit of label and hands itself back to
 * DispatcherDefaults.runBlockTyped. Its static helper applies Transforms to item sequences and
 * source lists.
 */
package app.core

@Keep2
class SuspendingCall2(completion: Dispatchable124<*>?) : SuspendContinuation7(completion) {
    @JvmField
    var continueWith: Any? = null
    @JvmField
    var firstArg: Any? = null
    @JvmField
    var input: Any? = null
    @JvmField
    var secondArg: Any? = null
    @JvmField
    var label = 0

    private fun continueWith(i: Int, vararg os: Any?): Any? {
        val i1 = i % (KeyState.key() xor 0x4f9f5f50)
        return when (i1) {
            3 -> {
                this.input = os[0]
                // Only the highest bit is set and the other bits keep their values: label 2
                // becomes 0x80000002.
                this.label = ViewFactoryWrapper.bitwiseOr(this.label, Integer.MIN_VALUE)
                // The three leading arguments are passed as null, and this continuation goes last.
                DispatcherDefaults.runBlockTyped(null, null, null, this)
            }
            else -> super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return continueWith(i, *os)
    }

    override fun invokeSuspend(o: Any?): Any? {
        return continueWith(15351, o)
    }

    companion object {
        @JvmStatic
        fun resolveTypes(i: Int, vararg os: Any?): Any? = when (i % (KeyState.key() xor 0x4f9f5f50)) {
            8 -> Transforms.apply(30699, os[0] as ItemSequence<*>, IteratorProvider2) as ItemSequence<*>
            10 -> Transforms.apply(4, os[0] as SourceList, Random2.Companion) as TargetList
            else -> null
        }
    }
}

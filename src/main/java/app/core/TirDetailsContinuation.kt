/*
 * Continuation for a suspending routine: its fields keep locals, an index, a count and the label
 * across suspensions, and resuming stores the result and re-enters SuspendLoop.forEachSuspend with
 * this object.
 */
package app.core

class TirDetailsContinuation(completion: Dispatchable124<*>) : SuspendContinuation7(completion) {
    @JvmField var stateO: Any? = null
    @JvmField var stateP: Any? = null
    @JvmField var stateQ: Any? = null
    @JvmField var stateF: Any? = null
    @JvmField var stateT: Any? = null
    @JvmField var resultValue: Any? = null
    @JvmField var label: Int = 0
    @JvmField var index: Int = 0
    @JvmField var count: Int = 0

    private fun resumeWith(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            3 -> {
                resultValue = os[0]
                // BitUnion.merge folds Int.MIN_VALUE into the label before the loop is re-entered
                // with this continuation.
                label = BitUnion.merge(label, Int.MIN_VALUE)
                return SuspendLoop.forEachSuspend(353012, null, this)
            }

            else -> return super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return resumeWith(i, *os)
    }

    override fun invokeSuspend(o: Any?): Any? {
        // The resumed value goes through resumeWith under a fixed code, and codes that do not
        // reduce to 3 fall through to the superclass.
        return resumeWith(61395, o)
    }
}

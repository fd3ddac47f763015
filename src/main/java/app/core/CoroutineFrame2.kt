/*
 * Continuation frame whose resume path stores the incoming value in cont and re-enters
 * Closer2.enter with itself, so that routine can read label and the public fields.
 */
package app.core

/** Continuation frame; resuming it re-enters [Closer2.enter] with this frame. */
class CoroutineFrame2(completion: Dispatchable124<*>) : SuspendContinuation7(completion) {
    private fun dispatch(p0: Int, vararg variadic: Any?): Any? {
        run {
            // The opcode is reduced by the KeyState-derived modulus; unmatched codes fall through
            // to SuspendContinuation7.
            val reduced = p0 % (0x4f9f5f50 xor KeyState.key())
            return when (reduced) {
                3 -> {
                    cont = variadic[0]
                    // Sets only the sign bit, leaving the lower bits of label intact for
                    // Closer2.enter.
                    label = label or Int.MIN_VALUE
                    Closer2.enter(null, null, this)
                }
                else -> super.invokeOp(reduced, *variadic)
            }
        }
    }
    @JvmField
    var cont: Any? = null
    @JvmField
    var resultO: Any? = null
    @JvmField
    var stateB: Any? = null
    @JvmField
    var resultP: Any? = null
    @JvmField
    var stateI: Any? = null
    @JvmField
    var resultT: Any? = null
    @JvmField
    var resultF: Any? = null
    @JvmField
    var stateV: Any? = null
    @JvmField
    var resultQ: Any? = null
    @JvmField
    var stateK: Any? = null
    @JvmField
    var label: Int = 0
    override fun invokeOp(p0: Int, vararg variadic: Any?): Any? {
        run {
            return dispatch(p0, *variadic)
        }
    }

    override fun invokeSuspend(p0: Any?): Any? {
        run {
            return dispatch(268593, p0)
        }
    }

}

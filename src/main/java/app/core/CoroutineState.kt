/*
 * Holds the saved locals and the resume label for one suspended call, so it can be resumed later.
 * Resuming goes through invokeSuspend, then dispatch, which stores the result, marks the label and
 * hands control back through Closer2. The companion adds small helpers around that flow.
 */
package app.core

import java.util.Comparator

@KeepMarker4
class CoroutineState(completion: Dispatchable124<*>): SuspendContinuation7(completion)  {
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null
    var savedFifth: Any? = null
    var resultValue: Any? = null
    var savedI: Any? = null
    var savedK: Any? = null
    /**
     * Resume step: the low bits keep the step, and dispatch case 3 sets the sign bit on top of
     * them.
     */
    var label = 0

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        val reduced = key % (0x4f9f5f50 xor SwitchKey.value())
        when (reduced) {
            3 -> {
                resultValue = args[0]
                // OR keeps the existing step bits: label 2 becomes Int.MIN_VALUE + 2.
                label = label or Int.MIN_VALUE
                return Closer2.suspendOrReturn(null, null, this)
            }
        }
        // Super receives the reduced key, not the original one.
        return super.dispatch(reduced, *args)
    }

    @KeepMarker4
    override fun invokeSuspend(result: Any?): Any? {
        return dispatch(65232, result)
    }

    companion object {
        /** The marker a suspending call returns when it has suspended. */
        @JvmField
        val SUSPENDED: Any = SuspendMarker.SUSPENDED

        /**
         * Same object as SUSPENDED.
         */
        @JvmField
        val suspended: Any = SuspendMarker.SUSPENDED

        /** The dispatch key under this name: it hands back [KeyState.key]. */
        @JvmStatic
        fun key(): Int = KeyState.key()

        /**
         * Returns exactly what key() returns.
         */
        @JvmStatic
        fun seed(): Int = KeyState.key()

        /** Throws the error a failed result carries; any other value passes. */
        @JvmStatic
        fun checkResult(result: Any?) = ResultChecks.throwOnFailure(result)

        @JvmStatic
        fun pickLarger(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor SwitchKey.value())) {
                8 -> {
                    val t1 = args[0]
                    val t2 = args[1]
                    val compare = args[2] as Comparator<Any?>
                    // Returns t2 only when the comparator ranks t1 above t2, so the lesser value
                    // comes back, and a tie returns t1.
                    return if (compare.compare(t1, t2) > 0) t2 else t1
                }
            }
            return null
        }
    }
}

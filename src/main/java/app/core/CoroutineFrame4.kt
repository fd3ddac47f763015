/*
 * Serves as a suspend-function state frame that keeps spilled locals and progress in public fields
 * between suspensions. When resumed, invokeSuspend forwards the result through the selector
 * dispatch with a fixed selector. The branch for selector 3 stores the result in arg, sets the top
 * bit of arg1 and calls CoroutineOps.invokeTriple again with this frame as its last argument.
 * Other selectors go to SuspendContinuation7.
 */
package app.core

class CoroutineFrame4(completion: Dispatchable124<*>) : SuspendContinuation7(completion) {
    @JvmField var spill0: Any? = null
    @JvmField var spill1: Any? = null
    @JvmField var spill2: Any? = null
    @JvmField var spill3: Any? = null
    @JvmField var spill4: Any? = null
    @JvmField var arg: Any? = null
    @JvmField var spill5: Any? = null
    @JvmField var spill6: Any? = null
    @JvmField var spill7: Any? = null
    @JvmField var arg1: Int = 0
    @JvmField var spill8: Any? = null
    @JvmField var spill9: Any? = null

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor SelectorKey.value())
        return when (selector) {
            3 -> {
                this.arg = os[0]
                // ORing with Int.MIN_VALUE sets only the sign bit and keeps the lower bits. For
                // example, 2 becomes 0x80000002.
                this.arg1 = bitOr(arg1, Int.MIN_VALUE)
                CoroutineOps.invokeTriple(null, null, null, this)
            }
            else -> super.dispatch(selector, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Resumption takes the same dispatch path as outside callers, so the stored result and
        // flag are set before re-entry.
        return dispatchInternal(333822, result)
    }

    companion object {
        @JvmStatic
        fun bitOr(i: Int, i1: Int): Int {
            return i or i1
        }
    }
}

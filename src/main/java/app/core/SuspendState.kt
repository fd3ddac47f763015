/*
 * Holds the state of a suspended computation on top of SuspendContinuation7: fourteen spill slots,
 * the last result and a label. Resumption arrives through invokeSuspend, which stores the value
 * and re-enters Closer2.execute with this object as the continuation.
 */
package app.core

import java.lang.reflect.Method

@KeepMarker4
class SuspendState(completion: Dispatchable124<*>?): SuspendContinuation7(completion) {
    override fun call(patternId: Int, vararg data: Any?): Any? {
        return dispatch(patternId, *data)
    }

    companion object {
        /** The marker a suspending call returns when it has suspended. */
        @JvmField
        val SUSPENDED: Any = SuspendMarker.SUSPENDED

        /**
         * Same marker value as SUSPENDED, under a second name.
         */
        @JvmField
        val suspended: Any = SuspendMarker.SUSPENDED

        @JvmStatic
        fun staticCall(patternId: Int, vararg data: Any?): Any? {
            when (patternId % (0x4f9f5f50 xor DispatchKey.get())) {
                8 -> {
                    val data1 = data[0] as Invoker47<*>
                    // Asks the invoker for a member source and converts it to a reflective Method;
                    // the casts fail if either step yields another type.
                    return MethodLookup.toMethod(49889, data1.dispatch(81994) as MemberSource<*>) as Method
                }
            }
            return null
        }
    }

    @JvmField var spill0: Any? = null
    @JvmField var spill1: Any? = null
    @JvmField var spill2: Any? = null
    @JvmField var spill3: Any? = null
    @JvmField var spill4: Any? = null
    @JvmField var spill5: Any? = null
    @JvmField var spill6: Any? = null
    @JvmField var spill7: Any? = null
    @JvmField var spill8: Any? = null
    @JvmField var spill9: Any? = null
    @JvmField var spill10: Any? = null
    @JvmField var spill11: Any? = null
    @JvmField var spill12: Any? = null
    @JvmField var spill13: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var resumeState: Int = 0

    private fun dispatch(patternId: Int, vararg data: Any?): Any? {
        val code = patternId % (0x4f9f5f50 xor DispatchKey.get())
        when (code) {
            3 -> {
                result = data[0]
                // result is set before Closer2.execute receives this object, so the value is
                // already in place when that call runs. Before the call, label is combined with
                // Int.MIN_VALUE through LabelBits.
                label = LabelBits.set(label, Int.MIN_VALUE)
                return Closer2.execute(null, null, null, this)
            }
        }
        return super.call(code, *data)
    }

    override fun invokeSuspend(data: Any?): Any? {
        return dispatch(30699, data)
    }
}

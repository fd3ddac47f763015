/*
 * Keeps the local values of a suspended step so the step can resume later. When invokeSuspend
 * runs, the resumed value is saved in state, the top bit of flags is set, and Closer2.call is
 * invoked with this object. Codes that this class does not handle go to the parent continuation's
 * dispatch.
 */
package app.core

import java.util.Arrays

@Keep2
class ComponentState(completion: Dispatchable124<*>) : SuspendContinuation7(completion) {
    @JvmField
    var first: Any? = null
    @JvmField
    var owner: Any? = null
    @JvmField
    var params: Any? = null
    @JvmField
    var source: Any? = null
    @JvmField
    var state: Any? = null
    @JvmField
    var index: Any? = null
    @JvmField
    var key: Any? = null
    @JvmField
    var flags: Int = 0

    private fun setState(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            3 -> {
                state = os[0]
                // Int.MIN_VALUE is bit 31 alone, so unionBits sets that bit and keeps every other
                // bit already in flags.
                flags = ListenerForwarder.unionBits(flags, Int.MIN_VALUE)
                return Closer2.call(null, this)
            }
            else -> return super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return setState(i, *os)
    }

    @Keep2
    override fun invokeSuspend(o: Any?): Any? {
        // This is the resume entry point: the resumed result travels as the only argument.
        return setState(53721, o)
    }

    companion object {

        @JvmStatic
        fun describeChars(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    // Arrays.toString returns "null" for a null array and a bracketed list such as
                    // "[a, b]" otherwise.
                    val s: String = Arrays.toString(os[0] as CharArray?)
                    return s
                }
                else -> return null
            }
        }
    }
}

/*
 * Continuation frame for a suspending call on a WrappedFlow. When resumed, it records the value,
 * updates flags and re-enters owner with itself as the continuation. The Factory separately
 * resolves a callable's underlying reflective Method.
 */
package app.core

import java.lang.reflect.Member
import java.lang.reflect.Method

public class MethodLookup(
    public val owner: WrappedFlow,
    completion: Dispatchable124<Any?>?,
) : SuspendContinuation7(completion) {
    public var result: Any? = null

    public var flags: Int = 0

    public var input: Any? = null

    public var key: Any? = null

    private fun doInvoke(seed: Int, vararg args: Any?): Any? {
        val reduced = seed % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            3 -> {
                result = args[0]
                // result and flags are set before owner.dispatch, so both are already in place
                // when owner receives this frame.
                flags = BitShift.unionBits(flags, Int.MIN_VALUE)
                owner.dispatch(15963, null, this)
            }

            else -> super.dispatch(reduced, *args)
        }
    }

    public override fun dispatch(seed: Int, vararg args: Any?): Any? = doInvoke(seed, *args)

    public override fun invokeSuspend(value: Any?): Any? = doInvoke(211038, value)

    public companion object Factory {
        @JvmStatic
        public operator fun invoke(seed: Int, vararg args: Any?): Any? = when (seed % (0x4f9f5f50 xor KeyState.key())) {
            8 -> MethodLookup.toMethod(seed, *args)
            else -> null
        }

        // Yields null when no callable is found, when any step returns null, or when the member is
        // not a Method, such as a constructor. A value that is not a Member throws
        // ClassCastException.
        public fun toMethod(seed: Int, vararg args: Any?): Any? = ((((CallableLookup.find(args[0] as
                Dispatchable16<*, *>)?.dispatch(253252)) as MemberAccessor2<*>?)?.dispatch(265831)) as Member?) as?
                Method
    }
}

/*
 * Continuation subclass that intercepts one reduced opcode carrying a Throwable. A
 * LightweightCancellationException yields true at once, and any other throwable is re-dispatched
 * with a fixed opcode. Other opcodes go to the superclass.
 */
package app.core

@Keep2
class GuardedSubscriber<T>(
    ctx: TaskContext,
    delegate: Dispatchable124<T>
) : ResumeContinuation2<T>(ctx, delegate) {
    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        val reduced = opcode % (0x4f9f5f50 xor DispatchKey.value())
        when (reduced) {
            5 -> {
                val throwable = args[0] as Throwable
                if (throwable is LightweightCancellationException) return true
                return dispatch(172668, throwable) as Boolean
            }
            else -> return super.dispatch(reduced, *args)
        }
    }
}

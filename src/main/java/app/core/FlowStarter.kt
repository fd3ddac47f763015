/*
 * Branches on an id reduced modulo a key-derived divisor. Branches 1 and 2 wrap a Dispatcher146
 * function in a SuspendTask4 or a ByteListCoroutine and hand it, with the ContextCarrier, to
 * SessionFactory3.create, returning the result as a nullable PollableQueue. Branch 3 forwards its
 * five arguments to CharSequenceSource.handleStatic and returns null.
 */
package app.core

@Keep
object FlowStarter {
    @JvmStatic
    fun start(i: Int, vararg os: Any?): Any? {
        // Any other remainder yields null rather than throwing.
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val scope = os[0] as ContextCarrier
                val function = os[1] as Dispatcher146<*>
                // Both wrappers get null as their second argument. Only the wrapper type differs
                // between branches 1 and 2, while the create arguments 19188, null, 0, 3 and null
                // are the same.
                val initialCalled = SuspendTask4(function, null)
                SessionFactory3.create(
                    19188,
                    scope,
                    null,
                    0,
                    initialCalled,
                    3,
                    null
                ) as PollableQueue<*>?
            }
            2 -> {
                val coroutineScope = os[0] as ContextCarrier
                val suspendFunction = os[1] as Dispatcher146<*>
                val bidiCont = ByteListCoroutine(suspendFunction, null)
                SessionFactory3.create(
                    19188,
                    coroutineScope,
                    null,
                    0,
                    bidiCont,
                    3,
                    null
                ) as PollableQueue<*>?
            }
            3 -> {
                val flowCollector = os[0] as Scope
                val flag = os[1] as Boolean
                val channel = os[2] as PollableQueue<*>
                val sendImpl = os[3] as Invoker13<*>
                val lambda = os[4] as BinaryOp<Any?, Any?, Any?>
                CharSequenceSource.handleStatic(
                    61394,
                    flowCollector,
                    flag,
                    channel,
                    sendImpl,
                    lambda
                )
                null
            }
            else -> null
        }
    }
}

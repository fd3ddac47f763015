/*
 * Wraps one dispatcher call as an invocable lambda and provides a launcher for receiver
 * coroutines. On its matching selector, dispatch passes the owner's collector, the context and the
 * callback to the dispatcher and returns MT, while other selectors fall through to the base class.
 */
package app.core

import app.core.MT

@KeepMarker4
class DeferredAction2(
    @JvmField val owner: ScopeOwner,
    @JvmField val dispatcher: BinaryOp<Any?, Any?, Any?>,
    @JvmField val context: Any,
    @JvmField val callback: ReceiverBlock?
) : LambdaBase<MT>(0), Invoker13<MT> {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
            948 -> {
                dispatcher.dispatch(224306, owner.collector, context, callback)
                MT
            }
            else -> super.dispatch(code, *os)
        }
    }

    companion object {

        @JvmStatic
        fun launch(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val block = os[0] as ReceiverBlock
                val queue = os[1]
                val completion = os[2] as Dispatchable92<*>
                // The coroutine is built from the block, the queue and the completion, then
                // dispatched once with MT; the launcher itself returns null.
                val coroutine = CoroutineCreators.createWithReceiver(block, queue, completion)
                coroutine.dispatch(231468, MT)
                null
            }
            else -> null
        }
    }
}

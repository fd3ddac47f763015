/*
 * Implements collect for one route by chaining two suspending calls, the action and then the
 * collector, and adds a static helper that forwards to an Invoker13.
 */
package app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FlowMapper(
    @JvmField val action: Dispatchable16<*, *>,
) : Dispatcher146<Any?> {
    private suspend fun collectSuspend(routeId: Int, vararg args: Any?): Any? =
        when (routeId % (0x4f9f5f50 xor DispatchKey.value())) {
            615 -> {
                val collector = args[0] as Continuation<*, *>
                // Runs the action, then hands its result to the collector.
                val value = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> action.dispatch(135593, cont) }
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> collector.invoke(22876, value, cont) }
            }
            else -> null
        }

    override suspend fun collect(code: Int, vararg args: Any?): Any? = collectSuspend(code, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> (args[0] as Invoker13<*>).dispatch(35481)
                else -> null
            }
    }
}

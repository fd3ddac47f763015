/*
 * Forwards each collected value to the host's handler, together with the delegate collector and
 * the continuation. The two handled cases differ only in the handler code they pass, and any other
 * case returns null.
 */
package app.core

@Keep2
class ChainedDispatcher(@JvmField val host: SyncCoroutine3, @JvmField val delegate: ValueCollector<*>) : ValueCollector<Any?> {

    private fun invokeChain(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.key())) {
        1 -> {
            // the created instance is not used
            CoroutineState7(this, os[1] as Dispatchable124<*>)
            host.handler.dispatch(142482, delegate, os[0], os[1] as Dispatchable124<*>)
        }
        3691 -> host.handler.dispatch(123297, delegate, os[0], os[1] as Dispatchable124<*>)
        else -> null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = invokeChain(i, *os)
}

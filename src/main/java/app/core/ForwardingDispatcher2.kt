/*
 * Routes calls by reducing the selector modulo a divisor derived from KeyState.key(), then
 * forwards the first two arguments, with dispatchTarget, into wrappedFlow.transform under a fixed
 * code. Unmatched selectors return null.
 */
package app.core

@KeepMarker4
class ForwardingDispatcher2(
    val dispatchTarget: ValueCollector<Any?>, val wrappedFlow: WrappedFlow3
): ValueCollector<Any?> {
    override fun dispatch(i: Int, vararg p: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            3691 -> wrappedFlow.transform.dispatch(226896, dispatchTarget, p[0], p[1] as Dispatchable124<*>)
            1 -> {
                // A DecodeContinuation is built from this dispatcher and the second argument
                // before forwarding, and the result is not kept.
                DecodeContinuation(this, p[1] as Dispatchable124<*>)
                wrappedFlow.transform.dispatch(261429, dispatchTarget, p[0], p[1] as Dispatchable124<*>)
            }
            else -> null
        }
    }
}

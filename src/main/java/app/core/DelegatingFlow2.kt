/*
 * Passes each value on to a next collector only when its key differs from the key stored in the
 * shared box, where the key is computed by the chain's callback. dispatch forwards to handle,
 * which for one selector wraps emitValue in a suspend block and starts it with the caller's
 * continuation. emitValue writes the new key into the box before handing the value on.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@KeepMarker4
class DelegatingFlow2(
    @JvmField val next: ValueCollector<Any?>,
    @JvmField val box: Box<Any?>,
    @JvmField val chain: CallChain,
) : ValueCollector<Any?> {

    /**
     * Values are compared by key, not by the value itself, so two different values that map to
     * equal keys count as a repeat and the second is dropped.
     */
    private suspend fun emitValue(value: Any?) {
        val keyed = chain.callback.dispatch(108734, value)
        val previous = box.value

        // While the box still holds ConfigKeys2.primaryKey, the value is forwarded whatever its
        // key is; otherwise equals decides.
        if (previous === ConfigKeys2.primaryKey || previous != keyed) {
            box.value = keyed
            // Hands the value on to the next target, suspending while it is busy.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                next.dispatch(19039, value, continuation)
            }
        }
    }

    private fun handle(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3691 -> {
                val value = os[0]
                @Suppress("UNCHECKED_CAST")
                val completion = os[1] as Continuation<UnitValue>
                // startCoroutineUninterceptedOrReturn runs the block on the current thread and
                // returns either its result or the suspended marker, which tells the caller
                // whether emission finished at once.
                suspend {
                    emitValue(value)
                    UnitValue.VALUE
                }.startCoroutineUninterceptedOrReturn(completion)
            }
            else -> null
        }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}

/*
 * Dispatches by reducing each key modulo a seed-derived value: one key returns target, one
 * forwards args[0] to delegate, and every other key returns null.
 */
package app.core

@KeepMarker4
class DelegatingRouter(
    @JvmField val target: Dispatchable134?,
    @JvmField val delegate: Dispatchable124<Any?>?,
    @JvmField val other: Dispatchable134?,
    @JvmField val payload: Any?,
    @JvmField val config: BinaryOp<Any?, Any?, Any?>?,
    @JvmField val extra: Any?
) : Dispatchable124<Any?> {

    // Handler keys are reduced by the runtime seed before matching.
    override fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
        1092  -> target
        3392 -> { val argument = args[0]
            // The non-null assertion throws if delegate is null, and the forwarded call's result
            // is dropped.
            delegate!!.dispatch(114665, argument)
            null }
        else      -> null
    }

}

/*
 * Abstract base whose one routed operation reads a run context from a handle and wraps it with the
 * collector in a CheckedDelegate. It then passes that delegate, with the handle, back through its
 * own dispatch.
 */
package app.core

import kotlinx.coroutines.FlowPreview

@Preserved
@FlowPreview
abstract class FlowPreviewOperator<T> : Dispatcher146<T>
{
    private fun transform(collector: ValueCollector<*>?, handle: Dispatchable124<*>): Any?
    {
        // A null context passes the nullable cast and ends up in the delegate; a non-null value of
        // another type throws ClassCastException.
        val context = handle.dispatch(177594) as RunContext?;
        // dispatch is open, so a subclass override changes where this call lands; otherwise it
        // resolves through route.
        return dispatch(126622, CheckedDelegate(collector, context), handle);
    }

    // Operation codes are reduced modulo a key supplied at runtime.
    private fun route(i: Int, vararg os: Any?): Any?
    {
        return when (i % (0x4f9f5f50 xor KeySource.value()))
        {
            615 -> transform(os[0] as ValueCollector<*>?, os[1] as Dispatchable124<*>)
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any?
    {
        return route(i, *os);
    }
}

/*
 * Wraps an upstream callback so each Signal triggers policy, and a non-suspended result or any
 * thrown error goes upstream. Errors and context pass straight through.
 */
package app.core

class GuardedFlow(
    val upstream: Callback4<Any?>,
    val policy: Provider5
) : Callback4<Signal> {

    override fun onError(error: Throwable) {
        upstream.onError(error)
    }

    override fun invoke(value: Signal) {
        try {
            val result = policy()
            // A suspended result forwards nothing and reports no error.
            if (result === SuspendMarker.SUSPENDED) {
                return
            }
            upstream.invoke(result)
        } catch (error: Throwable) {
            upstream.onError(error)
        }
    }

    override fun getContext(): CallContext {
        return upstream.getContext()
    }
}

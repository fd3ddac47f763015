/*
 * Passes a carrier's coroutine context to the event log and pairs a typed key with its
 * continuation.
 */
package app.core

object CoroutineTasks {

    fun logScope(carrier: ContextCarrier) {
        ContextEvents.logEvent(326153, carrier.coroutineContext)
    }

    fun createKey(key: TypedKey<*>, continuation: SuspendContinuation7): ScopedKey<*> =
        ScopedKey(key, continuation)
}

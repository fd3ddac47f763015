/*
 * Keeps a listener and an executor, and queues a notifier for a finished task on that executor
 * unless the listener has been cleared, while cancel clears the listener. Both actions go through
 * one private dispatcher that picks a branch from an operation code taken modulo a key computed at
 * runtime. The lock is shared by these two paths.
 */
package app.core

import java.util.concurrent.Executor
import javax.annotation.concurrent.GuardedBy

@KeepMarker4
class ListenerTask<TResult>(
    @KeepMarker4 @JvmField val executor: Executor,
    @KeepMarker4 listener: Dispatcher18
) : Cancellable3<TResult> {
    /**
     * Guards listener, so the null check before queuing a notifier and the clearing on cancel
     * never interleave.
     */
    @JvmField
    val lock: Any = Any()

    @KeepMarker4
    @GuardedBy("mLock")
    @JvmField
    var listener: Dispatcher18? = listener

    // Operation codes are matched modulo a key computed at runtime.
    private fun dispatchCancel(ordinal2: Int, vararg stripe1: Any?): Any? =
        when (ordinal2 % (0x4f9f5f50 xor DispatchKey.value())) {
            2493 -> {
                val task = stripe1[0] as BaseTask2<*>
                // A notifier is queued only when both task queries return false; otherwise nothing
                // runs.
                if (!(task.dispatch(49903) as Boolean)) {
                    if (!(task.dispatch(272447) as Boolean)) {
                        // The check returns early under the lock, but the notifier is queued after
                        // the lock is released.
                        synchronized(lock) { if (listener == null) return null }
                        executor.execute(ListenerNotifier2(this, task))
                    }
                }
                null
            }

            1511 -> {
                // Once cleared, later calls on the first branch return before queuing anything.
                synchronized(lock) { listener = null }
                null
            }
            else -> null
        }

    override fun cancel() {
        dispatchCancel(366026)
    }

    /**
     * Every code is forwarded, and unmatched codes yield null.
     */
    override fun dispatch(ordinal2: Int, vararg stripe1: Any?): Any? =
        dispatchCancel(ordinal2, *stripe1)

    companion object {
        @JvmStatic
        fun dispatchStatic(ordinal2: Int, vararg stripe1: Any?): Any? = when (ordinal2 % (0x4f9f5f50 xor DispatchKey.value())) {
            // Returns Defaults2.DEFAULT when the endpoint is a WrappedSource whose first invoke is
            // true and second is non-null, or when it equals Dispatchable19.DEFAULT; otherwise it
            // returns the task.
            2 -> {
                val task = stripe1[0] as Dispatchable19
                val result: Any = task
                val endpoint = stripe1[1] as Argument
                if (endpoint is WrappedSource) {
                    if (endpoint.invoke(379864, task.dispatch(62359) as Argument) as Boolean &&
                        endpoint.invoke(226385, result) as Outcome2? != null
                    ) Defaults2.DEFAULT else result
                } else if (Dispatchable19.DEFAULT == endpoint) {
                    Defaults2.DEFAULT
                } else {
                    result
                }
            }

            else -> null
        }
    }
}

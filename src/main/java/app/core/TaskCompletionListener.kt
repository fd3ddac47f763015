/*
 * Delivers a task's completion to a callback on a given executor, and lets cancel drop the
 * callback. The listener field is guarded by lock: cancel clears it under the lock, and the
 * completion path reads it under the same lock before posting a LockedRunnable, so nothing is
 * posted if the listener is already null.
 */
package app.core

import java.util.concurrent.Executor
import javax.annotation.concurrent.GuardedBy

@Preserved
class TaskCompletionListener<TResult> @Preserved constructor(
    @JvmField val executor: Executor,
    listener: CompletionCallback
) : Cancellable3<TResult> {
    @JvmField
    val lock = Any()

    @Preserved
    @JvmField
    @GuardedBy("mLock")
    var listener: CompletionCallback? = listener

    // Routes an operation id to its handler
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
            1511 -> synchronized(lock) {
                listener = null
            }
            2493 -> {
                val task = args[0] as BaseTask2<*>
                // Only tasks whose dispatch check returns true go any further.
                if (task.dispatch(318493) as Boolean) {
                    synchronized(lock) {
                        if (listener == null) {
                            return null
                        }
                    }
                    // The runnable is handed to the executor after the lock is released, so this
                    // method never holds lock while calling execute.
                    executor.execute(LockedRunnable(this, task))
                }
            }
            else -> return null
        }
        return null
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    override fun cancel() {
        handle(216383)
    }

    companion object {
        @JvmStatic
        fun copyArray(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    val os = args[0] as Array<Any?>
                    // Returns a copy of the given length: a shorter length truncates the array,
                    // and a longer one pads the copy with nulls.
                    return os.copyOf(args[1] as Int)
                }
                else -> return null
            }
        }
    }
}

package app.core

/** Tells a cancelled task's listener, on the listener's executor, that the task was cancelled. */
class CancelRunnable(@JvmField val listenerTask: CancellableExecutorTask<*>) : Runnable {
    override fun run() {
        synchronized(listenerTask.lock) {
            listenerTask.listener?.dispatch(1520)
        }
    }
}

/*
 * Runs a pending result's callback on a worker thread and reports the outcome. The callback result
 * is posted to the loader's handler as message 0, or a caught RuntimeException as message 1. Then
 * the status is updated and the client registry, if still referenced, gets a code for that
 * outcome. The shared uiThreadFlag is true only while the callback runs. A companion helper turns
 * iterables into a set or returns the input unchanged.
 */
package app.core

import androidx.annotation.WorkerThread

class TaskRunner4(val loader: PendingResult2<*>, val request: Dispatchable94): Runnable {
    @WorkerThread
    override fun run() {
        dispatch(79913)
    }

    fun dispatch(flag: Int, vararg args: Any?): Any? {
        when (flag % (0x4f9f5f50 xor DispatchKey.current())) {
            3173 -> {
                // The registry is notified with a different code for success and for a caught runtime exception
                val callbackCode = try {
                    // The inner catch treats a RuntimeException as an ordinary outcome. The outer
                    // catch takes any other throwable, including one from the inner catch, resets
                    // the flag, updates the status, notifies the registry and rethrows.
                    try {
                        PendingResultImpl.uiThreadFlag.set(true)
                        val result = (loader.resultCallback.dispatch(318473, request) as ResultHolder4<*>)
                        loader.handler.sendMessage(
                            loader.handler.obtainMessage(0, result)
                        )
                        126654
                    } catch (rte: RuntimeException) {
                        loader.handler.sendMessage(loader.handler.obtainMessage(1, rte))
                        33
                    }
                } catch (e: Throwable) {
                    PendingResultImpl.uiThreadFlag.set(false)
                    PendingResult2.handleStatusUpdate(287782, loader, request)
                    (loader.clientRef.get() as ClientRegistry?)?.dispatch(226416, loader)
                    throw e
                }
                // On the normal path the status update runs before the registry is notified.
                // clientRef may hold null, and then no notification is sent.
                PendingResultImpl.uiThreadFlag.set(false)
                PendingResult2.handleStatusUpdate(287782, loader, request)
                (loader.clientRef.get() as ClientRegistry?)?.dispatch(callbackCode, loader)
                return null
            }
        }
        return null
    }

    companion object {
        fun toHashSet(flag: Int, vararg args: Any?): Any? {
            when (flag % (0x4f9f5f50 xor DispatchKey.current())) {
                2 -> {
                    val output = (args[0] as Iterable<*>)
                    val offset = (args[1] as Iterable<*>)
                    // A Set is returned as is.
                    if ((output is Set<*>)) {
                        return (output as Collection<*>)
                    }
                    if ((output is Collection<*>)) {
                        // If offset is a collection with fewer than 2 elements, such as size 1,
                        // output is returned unconverted.
                        if ((offset is Collection<*>) && offset.size < 2) {
                            return (output as Collection<*>)
                        } else {
                            // Otherwise a HashSet is built only when isLargeArrayList returns
                            // true.
                            return if ((DrawableStateRefresher.isLargeArrayList(303125, output as Collection<*>) as Boolean)) {
                                SetCollectingSuspendLambda.toHashSet(318482, output) as HashSet<*>
                            } else {
                                (output as Collection<*>)
                            }
                        }
                    }
                    // An iterable that is not a collection is always copied into a HashSet.
                    return SetCollectingSuspendLambda.toHashSet(318482, output) as HashSet<*>
                }
            }
            return null
        }
    }
}

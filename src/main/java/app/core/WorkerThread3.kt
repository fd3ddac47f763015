/*
 * A daemon thread that repeatedly takes the next TimeoutWatchdog from the registry while holding
 * the class lock, then runs it. It stops when the registry hands back the head node. Being a
 * daemon, it does not keep the process alive on its own.
 */
package app.core

@Keep2
class WorkerThread3 : Thread("") {
    init {
        isDaemon = true
    }

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            3173 -> {
                // The outer loop re-enters the inner one after an InterruptedException, so an
                // interrupt never ends the thread.
                while (true) {
                    try {
                        while (true) {
                            val watchdog = synchronized(TimeoutWatchdog::class.java) {
                                val next =
                                    TimeoutWatchdog.registry.dispatch(38371) as TimeoutWatchdog?
                                // The head node coming back means the queue is idle: stop the thread
                                if (next == TimeoutWatchdog.head) {
                                    // Head is cleared under the same lock that guards the
                                    // registry, before the thread exits.
                                    TimeoutWatchdog.head = null
                                    return null
                                }
                                next
                            }
                            // The watchdog runs outside the lock, so other threads can register
                            // new ones meanwhile. A null result is skipped and the loop polls
                            // again.
                            watchdog?.dispatch(11530)
                        }
                    } catch (ie: InterruptedException) {
                    }
                }
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    override fun run() {
        dispatchInternal(298622)
    }
}

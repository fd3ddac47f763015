/*
 * Copies double arrays and runs a timeout queue of TimeoutWatchdog nodes linked from a head node,
 * reached through dispatch. pollDelayed waits on the TimeoutWatchdog class monitor, so callers
 * must hold that lock. It returns one of three things: an expired node unlinked from the front,
 * the head itself after an idle wait that left the queue empty, or null when it only waited.
 */
package app.core

object ArrayCopyHelper {
    @JvmStatic
    fun copyDoubles(values: DoubleArray, size: Int): DoubleArray {
        // copyOf truncates when size is smaller, pads with 0.0 when larger, and throws on a
        // negative size.
        return values.copyOf(size)
    }

    @Throws(InterruptedException::class)
    private fun pollDelayed(): TimeoutWatchdog? {
        val headNode = TimeoutWatchdog.head ?: throw NullPointerException()
        val node = headNode.next
        var expired: TimeoutWatchdog? = null
        val nanoTime = System.nanoTime()
        if (node == null) {
            (TimeoutWatchdog::class.java as java.lang.Object).wait(TimeoutWatchdog.IDLE_TIMEOUT_MILLIS)
            val currentHead = TimeoutWatchdog.head ?: throw NullPointerException()
            // The head is returned only if the queue stayed empty and the full idle time really
            // passed, not after an early wake-up.
            if (currentHead.next == null && System.nanoTime() - nanoTime >= TimeoutWatchdog.IDLE_TIMEOUT_NANOS) {
                expired = TimeoutWatchdog.head
            }
        } else {
            val waitNanos = node.timeoutAt - nanoTime
            if (waitNanos > 0L) {
                val monitor = TimeoutWatchdog::class.java
                // The wait is split into whole millis plus leftover nanos, e.g. 2,500,000 ns gives
                // 2 ms and 500,000 ns.
                val waitMillis = waitNanos / 1000000L
                (monitor as java.lang.Object).wait(waitMillis, (waitNanos - 1000000L * waitMillis).toInt())
            } else {
                val currentHead = TimeoutWatchdog.head ?: throw NullPointerException()
                currentHead.next = node.next
                node.next = null
                expired = node
            }
        }
        return expired
    }

    @Throws(InterruptedException::class)
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.seed())) {
            1 -> pollDelayed()
            else -> null
        }
    }
}

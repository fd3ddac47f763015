package app.core

@Keep2
abstract class TimedCallbackQueue : Dispatcher0() {
    private var remaining = 0L
    @Keep2
    private var callbacks: RingQueue<DispatchedTask<*>>? = null
    private var finished = false

    /**
     * @return 0 when a callback is queued, Long.MAX_VALUE otherwise.
     */
    open fun nextCallbackTimeout(): Long {
        val queue = callbacks
        return if (queue != null && !queue.isEmpty()) 0L else Long.MAX_VALUE
    }

    /** @return True if no callbacks are queued */
    open fun isCallbackScheduled() = callbacks?.isEmpty() ?: true

    /** Runs the next queued callback; returns false when the queue is empty. */
    fun runNextCallback(): Boolean {
        val task = callbacks?.poll() ?: return false
        task.run()
        return true
    }

    fun decrementRemaining(commit: Boolean = false) {
        remaining -= profileModified(commit)
        if (remaining > 0L) return
        if (ClarityMobileConstants.DEBUG && remaining != 0L) throw AssertionError()
        if (finished) shutdown()
    }

    fun addCallback(task: DispatchedTask<*>) {
        val queue = callbacks ?: RingQueue<DispatchedTask<*>>().also { callbacks = it }
        // Append to the ring buffer; its capacity doubles once tail catches up with head
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        queue.tail = (tail + 1) and (elements.size - 1)
        if (queue.tail == queue.head) {
            val oldElements = queue.elements
            val size = oldElements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            oldElements.copyInto(newElements, 0, queue.head)
            oldElements.copyInto(newElements, size - queue.head, 0, queue.head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    fun incrementRemaining(commit: Boolean = false) {
        remaining += profileModified(commit)
        if (!commit) {
            finished = true
        }
    }

    fun hasRemaining() = remaining > 0L

    open fun isIdle() = isCallbackScheduled()

    fun isCallbackLoopActive() = remaining >= profileModified(true)

    open fun processNext(): Long = if (!runNextCallback()) Long.MAX_VALUE else nextCallbackTimeout()

    open fun shouldRunInContext() = false

    open fun shutdown() {
    }

    /** Amount one use adds to [remaining]; committed uses are counted in the upper 32 bits. */
    fun profileModified(commit: Boolean) = when(commit) {
        true -> 4294967296L
        false -> 1L
    }
}

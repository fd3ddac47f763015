package app.core

class MonitorCloser(val state: Pipe) : Closeable2 {
    val waiter: BufferPool = BufferPool()

    /**
     * Waits until the shared buffer has data, then moves up to [longValue] from it into [sink].
     * Returns -1 when the buffer is empty and the writer side is closed.
     */
    fun handleRequest(sink: Buffer2, longValue: Long): Long {
        synchronized(state.buffer) {
            check(!state.readerClosed) { "" }
            while (state.buffer.size == 0L) {
                if (state.writerClosed) {
                    return -1L
                }
                waiter.waitUntilNotified(state.buffer)
            }
            val result = state.buffer.handleRequest(sink, longValue)
            (state.buffer as java.lang.Object).notifyAll()
            return result
        }
    }

    override fun close() {
        synchronized(state.buffer) {
            state.readerClosed = true
            (state.buffer as java.lang.Object).notifyAll()
        }
    }

    companion object {
        @JvmStatic
        fun invokeWithCounter(manager: FragmentManager2, booleanValue: Boolean, predicate: Dispatchable16<*, *>) {
            val counter = manager.invoke() as Counter
            predicate.invoke(counter)
            if (booleanValue) {
                counter.enabledValue()
            } else {
                counter.disabledValue()
            }
        }
    }
}

/*
 * PipeSink is the write end of a Pipe: bytes are staged in pipe.buffer, capped at
 * pipe.maxBufferSize, until pipe.sink is set, after which each write, flush and close is passed
 * straight to that sink. The monitor of pipe.buffer guards the shared fields closed, sinkClosed,
 * sink and the buffer itself, and writers block on it while the buffer is full. Calls passed to
 * the sink run outside that monitor, with the sink's timeout temporarily tightened by
 * pipe.pipeSink's timeout and restored afterwards. The companion holds an unrelated helper that
 * folds grouped elements into a map.
 */
package app.core

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * Every state check happens inside synchronized(pipe.buffer), so these methods must agree with
 * whatever reads the buffer on that same monitor.
 */
internal class PipeSink(val pipe: Pipe): Sink2 {
        override fun close() {
            val sink: Sink2?

            synchronized(pipe.buffer) {
                // A second close returns at once, so closing is idempotent.
                if (pipe.closed) return@close
                sink = pipe.sink
                if (sink == null) {
                    // With sinkClosed set, a close fails while bytes are still buffered and
                    // succeeds only on an empty buffer.
                    if (pipe.sinkClosed && pipe.buffer.size > 0L) {
                        throw IOException("")
                    }
                    // notifyAll wakes any thread blocked on the buffer monitor so it re-checks
                    // closed instead of waiting on.
                    pipe.closed = true
                    (pipe.buffer as Object).notifyAll()
                }
            }

            // When a sink exists, this method only closes that sink and never sets pipe.closed
            // itself.
            if (sink != null) {
                // Run the close under the tighter of the two timeouts and deadlines, then restore them.
                val thisTimeout = sink.timeout
                val otherTimeout = pipe.pipeSink.timeout
                val originalTimeout = thisTimeout.timeoutNanos()
                thisTimeout.timeout(
                    BufferPool.minTimeout(otherTimeout.timeoutNanos(), thisTimeout.timeoutNanos()),
                    TimeUnit.NANOSECONDS
                )
                // Example: an own deadline of 100 and another of 80 run the call at 80, and
                // finally puts 100 back.
                if (thisTimeout.hasDeadline()) {
                    val originalDeadline = thisTimeout.deadlineNanoTime()
                    if (otherTimeout.hasDeadline()) {
                        thisTimeout.deadlineNanoTime(min(thisTimeout.deadlineNanoTime(), otherTimeout.deadlineNanoTime()))
                    }
                    try {
                        sink.close()
                    } finally {
                        thisTimeout.timeout(originalTimeout, TimeUnit.NANOSECONDS)
                        if (otherTimeout.hasDeadline()) {
                            thisTimeout.deadlineNanoTime(originalDeadline)
                        }
                    }
                } else {
                    // Without an own deadline the sink borrows the other one, and finally clears
                    // it so the sink ends with no deadline as before.
                    if (otherTimeout.hasDeadline()) {
                        thisTimeout.deadlineNanoTime(otherTimeout.deadlineNanoTime())
                    }
                    try {
                        sink.close()
                    } finally {
                        thisTimeout.timeout(originalTimeout, TimeUnit.NANOSECONDS)
                        if (otherTimeout.hasDeadline()) {
                            thisTimeout.clearDeadline()
                        }
                    }
                }
            }
        }

        override fun flush() {
            val sink: Sink2?

            synchronized(pipe.buffer) {
                // Flushing after close fails through check with IllegalStateException, not
                // IOException.
                check(!pipe.closed, { "" })
                sink = pipe.sink
                if (sink == null) {
                    if (pipe.sinkClosed && pipe.buffer.size > 0L) {
                        throw IOException("")
                    }
                    return    // No sink yet; nothing to flush.
                }
            }

            // This branch is reached only with a sink, because the null case returned inside the
            // lock.
            if (sink != null) {
                // Run the flush under the tighter of the two timeouts and deadlines, then restore them.
                val thisTimeout = sink.timeout
                val otherTimeout = pipe.pipeSink.timeout
                val originalTimeout = thisTimeout.timeoutNanos()
                thisTimeout.timeout(
                    BufferPool.minTimeout(otherTimeout.timeoutNanos(), thisTimeout.timeoutNanos()),
                    TimeUnit.NANOSECONDS
                )
                if (thisTimeout.hasDeadline()) {
                    val originalDeadline = thisTimeout.deadlineNanoTime()
                    if (otherTimeout.hasDeadline()) {
                        thisTimeout.deadlineNanoTime(min(thisTimeout.deadlineNanoTime(), otherTimeout.deadlineNanoTime()))
                    }
                    try {
                        sink.flush()
                    } finally {
                        thisTimeout.timeout(originalTimeout, TimeUnit.NANOSECONDS)
                        if (otherTimeout.hasDeadline()) {
                            thisTimeout.deadlineNanoTime(originalDeadline)
                        }
                    }
                } else {
                    if (otherTimeout.hasDeadline()) {
                        thisTimeout.deadlineNanoTime(otherTimeout.deadlineNanoTime())
                    }
                    try {
                        sink.flush()
                    } finally {
                        thisTimeout.timeout(originalTimeout, TimeUnit.NANOSECONDS)
                        if (otherTimeout.hasDeadline()) {
                            thisTimeout.clearDeadline()
                        }
                    }
                }
            }
        }

        override fun write(source: Buffer2, byteCount: Long) {
            var sink: Sink2? = null

            var byteCount = byteCount
            synchronized(pipe.buffer) {
                // Writing after close fails the same way flush does.
                check(!pipe.closed, { "" })

                // With byteCount 0 the loop never runs, sink stays null and nothing is forwarded.
                while (byteCount > 0L) {
                    sink = pipe.sink
                    // The sink is re-read on each pass, so one that appears while this thread
                    // waits takes all remaining bytes.
                    if (sink != null) break
                    // Once sinkClosed is set, any write with bytes left throws, even if there is
                    // space in the buffer.
                    if (pipe.sinkClosed) {
                        throw IOException("")
                    }

                    // Example: maxBufferSize 8, buffer size 5, byteCount 10 writes 3 bytes and
                    // leaves 7; the next pass finds 0 space and waits.
                    val bufferSpaceAvailable = pipe.maxBufferSize - pipe.buffer.size
                    if (bufferSpaceAvailable == 0L) {
                        // After waking, continue repeats the sink, sinkClosed and space checks.
                        timeout.waitUntilNotified(pipe.buffer) // Wait until the source drains the buffer.
                        continue
                    }

                    val bytesToWrite = min(bufferSpaceAvailable, byteCount)
                    pipe.buffer.write(source, bytesToWrite)
                    byteCount -= bytesToWrite
                    (pipe.buffer as Object).notifyAll()
                }
            }

            // Write the rest straight to the sink once it is present, outside the buffer lock.
            val delegate = sink
            // Only bytes not already staged reach the sink; bytes buffered earlier in this call
            // stay in pipe.buffer.
            if (delegate != null) {
                val thisTimeout = delegate.timeout
                val otherTimeout = pipe.pipeSink.timeout
                val originalTimeout = thisTimeout.timeoutNanos()
                thisTimeout.timeout(
                    BufferPool.minTimeout(otherTimeout.timeoutNanos(), thisTimeout.timeoutNanos()),
                    TimeUnit.NANOSECONDS
                )
                if (thisTimeout.hasDeadline()) {
                    val originalDeadline = thisTimeout.deadlineNanoTime()
                    if (otherTimeout.hasDeadline()) {
                        thisTimeout.deadlineNanoTime(min(thisTimeout.deadlineNanoTime(), otherTimeout.deadlineNanoTime()))
                    }
                    try {
                        delegate.write(source, byteCount)
                    } finally {
                        thisTimeout.timeout(originalTimeout, TimeUnit.NANOSECONDS)
                        if (otherTimeout.hasDeadline()) {
                            thisTimeout.deadlineNanoTime(originalDeadline)
                        }
                    }
                } else {
                    if (otherTimeout.hasDeadline()) {
                        thisTimeout.deadlineNanoTime(otherTimeout.deadlineNanoTime())
                    }
                    try {
                        delegate.write(source, byteCount)
                    } finally {
                        thisTimeout.timeout(originalTimeout, TimeUnit.NANOSECONDS)
                        if (otherTimeout.hasDeadline()) {
                            thisTimeout.clearDeadline()
                        }
                    }
                }
            }
        }

        /**
         * This timeout only governs how long write blocks while the buffer is full.
         */
        override val timeout: BufferPool = BufferPool()

        companion object {
            /** Folds each element of [grouping] into [destination] under its key, starting from [initialValue]. */
            @JvmStatic
            fun foldGroupsTo(
                grouping: KeyGrouping,
                destination: MutableMap<Any?, Any?>,
                initialValue: Any?,
                operation: Accumulator
            ): MutableMap<Any?, Any?> {
                val iterator = grouping.sourceIterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    val key = grouping.keyOf(element)
                    var accumulator = destination[key]
                    // containsKey separates a key stored with a null value from a missing key, so
                    // a stored null is passed to operation rather than replaced by initialValue.
                    if (accumulator == null && !destination.containsKey(key)) {
                        accumulator = initialValue
                    }
                    // Example: keys a, b, a with initialValue 0 and addition of 1 give a=2, b=1.
                    destination[key] = operation.invoke(accumulator, element)
                }
                // The same destination map is returned, holding any entries it had before plus the
                // folded ones.
                return destination
            }
        }
    }

/*
 * Buffers incoming bytes for one upstream session and hands them to a reader, with shared state
 * guarded by the upstream object's monitor. receive pulls bytes from a source into sinkBuffer
 * without the lock, then moves them into buffer under the lock and wakes waiting readers. read
 * drains buffer, waiting while it is empty and the stream is neither exhausted nor failed. Bytes
 * that arrive after close, or are still in buffer at close, are discarded, and their count is
 * passed to dispatch outside the lock.
 */
package app.core

import java.io.EOFException
import java.io.IOException

/**
 * limit caps how many bytes buffer may hold; once exhausted is set, receive stops buffering.
 */
class BufferedStream(
        @JvmField val upstream: Session2, limit: Long, exhausted: Boolean) : CloseableSource {

    @JvmField
    val sinkBuffer = Buffer2()

    @JvmField
    val buffer = Buffer2()

    @JvmField
    val limit: Long

    @JvmField
    var exhausted: Boolean = false

    init {

        this.limit = limit
        this.exhausted = exhausted
    }

    @JvmField
    var closed: Boolean = false

    @JvmField
    var headers: Headers2? = null

    private val timeout: Any?
        get() {
            val upstreamTimeout = upstream.readTimeout
            return upstreamTimeout
        }

    private fun receive(source: BinaryChannel, dataToRead: Long) {
        var dataToRead = dataToRead
        // receive may block on the source, so it must not be entered while holding the upstream
        // lock; with assertions on, doing so raises AssertionError.
        if (ProbeHolder.assertionsEnabled && Thread.holdsLock(upstream)) {
            throw AssertionError(SaltDecoder.decode("", (SaltSeed.value() xor 0x21dd).toShort()))
        }
        while (dataToRead > 0L) {
            var exhausted: Boolean
            var abort: Boolean
            // exhausted and the limit check are read together under the lock. Example: with
            // buffer.size 900, dataToRead 200 and limit 1000, 1100 > 1000, so the rest goes back
            // to the source and upstream gets FLOW_CONTROL_ERROR.
            synchronized(upstream) {
                exhausted = this.exhausted
                abort = buffer.size + dataToRead > limit
            }
            if (abort) {
                source.dispatch(185852, dataToRead)
                upstream.dispatch(345335, Keys.FLOW_CONTROL_ERROR)
                return
            }
            if (exhausted) {
                source.dispatch(17024, dataToRead)
                return
            }
            // The loop runs until dataToRead reaches zero; a -1 from the source before that raises
            // EOFException.
            val bytesRead = source.dispatch(116877, sinkBuffer, dataToRead) as Long
            if (bytesRead == -1L) throw EOFException()
            dataToRead -= bytesRead

            var responseBytesToReadSnapshot = 0L
            synchronized(upstream) {
                // After close nothing is kept: the staged bytes are counted and cleared, and the
                // count is reported once the lock is released.
                if (closed) {
                    responseBytesToReadSnapshot = sinkBuffer.size
                    sinkBuffer.dispatch(291615)
                } else {
                    var wasEmpty = buffer.size == 0L
                    buffer.dispatch(77071, sinkBuffer)
                    // Readers wait only while buffer is empty, so they need waking only when it
                    // goes from empty to non-empty.
                    if (wasEmpty) (upstream as Object).notifyAll()
                }
            }
            if (responseBytesToReadSnapshot > 0L) dispatch(207203, responseBytesToReadSnapshot)
        }
    }

    private fun updateConnectionFlowControl(read: Long) {
        // Must not be called with the upstream lock held; with assertions on, that raises
        // AssertionError.
        if (ProbeHolder.assertionsEnabled && Thread.holdsLock(upstream)) {
            val key = (DispatchKey.value() xor 0x1515).toShort()
            val decoded = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val category = CodePointCategory.of(c)
                decoded[index] = category.toCodePoint(category.byteLength(c) - (IntMixer.mix(key + key, key.toInt()) + index))
                index++
            }
            throw AssertionError(String(decoded, 0, index))
        }
        upstream.connection.dispatch(306982, read)
    }

    /**
     * Moves up to byteCount bytes into sink and returns the count, or -1 at end of stream; it
     * loops while it has to wait for data.
     */
    private fun read(sink: Buffer2, byteCount: Long): Long {
        if (byteCount >= 0L) {
            while (true) {
                var errorToDeliver: IOException? = null
                var readBytesDelivered: Long
                var retry: Boolean
                synchronized(upstream) {
                    // The locked section is bracketed by calls on upstream.readTimeout, with a
                    // separate call on the exception path before rethrowing.
                    upstream.readTimeout.dispatch(107448)
                    try {
                        // A non-null code from upstream marks a failed stream: the stored
                        // exception is used, or else a ResetException built from the code.
                        if (upstream.dispatch(23029) as Keys? != null) {
                            errorToDeliver = upstream.errorException
                                    ?: ResetException((upstream.dispatch(299293) as Keys?)!!)
                        }
                        if (closed) {
                            throw IOException(StringDecoder.decode("", (DispatchKey.value() xor 0x632a).toShort()))
                        }
                        // Buffered bytes are delivered even when an error is pending; the error is
                        // thrown only once buffer is empty.
                        if (buffer.size > 0L) {
                            readBytesDelivered = buffer.dispatch(40137, sink, Math.min(byteCount, buffer.size)) as Long
                            upstream.readBytesTotal += readBytesDelivered
                            val unacknowledged = upstream.readBytesTotal - upstream.readBytesAcknowledged
                            // Acknowledges once unacknowledged bytes reach half the connection
                            // setting, unless an error is pending. Example: a setting of 65535
                            // gives a threshold of 32767, so with 40000 read and 0 acknowledged,
                            // 40000 is sent.
                            if (errorToDeliver == null && unacknowledged >= (upstream.connection.settings.dispatch(161157) as Int) / 2) {
                                upstream.connection.dispatch(356870, upstream.id, unacknowledged)
                                upstream.readBytesAcknowledged = upstream.readBytesTotal
                            }
                            retry = false
                        } else if (!exhausted && errorToDeliver == null) {
                            // Nothing buffered yet: wait for data and try again.
                            upstream.dispatch(314652)
                            readBytesDelivered = -1L
                            retry = true
                        } else {
                            readBytesDelivered = -1L
                            retry = false
                        }
                    } catch (e: Throwable) {
                        upstream.readTimeout.dispatch(368372)
                        throw e
                    }
                    upstream.readTimeout.dispatch(214892)
                }
                if (retry) {
                    continue
                }
                if (readBytesDelivered != -1L) {
                    dispatch(207203, readBytesDelivered)
                    return readBytesDelivered
                }
                if (errorToDeliver != null) {
                    throw errorToDeliver!!
                }
                return -1L
            }
        }
        // Reached only for a negative byteCount; the exception message ends with that count.
        val key = (OffsetSeed.value() xor -8139).toShort()
        val decoded = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.nextChar()
            val category = CodePointCategory.of(c)
            decoded[index] = category.toCodePoint(category.byteLength(c) - (key + key + index))
            index++
        }
        throw IllegalArgumentException(StringBuilder().append(String(decoded, 0, index)).append(byteCount).toString())
    }

    override fun close() {
        // Wakes any reader waiting in read, which then sees closed and throws IOException.
        var responseBytesToReadSnapshot = 0L
        synchronized(upstream) {
            closed = true
            responseBytesToReadSnapshot = buffer.size
            buffer.dispatch(195690)
            (upstream as Object).notifyAll()
        }
        if (responseBytesToReadSnapshot > 0L) dispatch(207203, responseBytesToReadSnapshot)
        upstream.dispatch(23024)
    }

    override fun dispatch(get_position: Int, vararg args: Any?): Any? {
        // The code is reduced modulo a value derived from DispatchKey; unmatched codes return
        // null.
        when (get_position % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> receive(args[0] as BinaryChannel, args[1] as Long)
            2 -> closed = args[0] as Boolean
            5 -> updateConnectionFlowControl(args[0] as Long)
            869 -> return timeout
            1549 -> close()
            1767 -> return read(args[0] as Buffer2, args[1] as Long)
            else -> return null
        }
        return null
    }

    companion object {
        @JvmStatic
        fun invokeStatic(get_position: Int, vararg args: Any?): Any? {
            when (get_position % (0x4f9f5f50 xor DispatchKey.value())) {
                4 -> return (args[0] as BooleanArray).isNotEmpty()
                else -> return null
            }
        }
    }
}

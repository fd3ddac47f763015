/*
 * Fills a caller's buffer from a shared cache of an upstream stream, keeping this reader's own
 * position. Bytes come from the in-memory tail of recent data, from the backing file after its
 * 32-byte header, or from a fresh upstream chunk. Only the thread recorded in upstreamReader
 * fetches, while the others wait on the FileSource monitor. When upstream ends, metadata and a
 * complete header are written, and close releases the file once the last reader leaves.
 */
package app.core

import android.content.Context
import android.content.IntentFilter
import java.io.RandomAccessFile

@KeepMarker4
class FileStreamWriter @KeepMarker4 constructor(@JvmField val file: FileSource) : ByteSource {
    @JvmField
    var channel: ChannelWriter? = ChannelWriter(file.file!!.channel)
    @JvmField
    var position: Long = 0
    @JvmField
    val pool = BufferPool()

    companion object {
        @JvmStatic
        fun getDiagnostics(context: Context): DiagnosticsState {
            // With a null receiver this only returns the matching sticky intent, if there is one;
            // a null result gives not charging and a null level.
            val batteryStatus = context.registerReceiver(
                null,
                IntentFilter("")
            )
            val isCharging = batteryStatus?.let { ChargeStateReader.isCharging(it) } ?: false
            val batteryLevel = batteryStatus?.let { BatteryLevelReader.levelOf(it) }
            return DiagnosticsState(batteryLevel, isCharging)
        }
    }

    override fun getPool() = pool

    override fun write(src: Buffer, len: Long): Long {
        check(channel != null) { "" }

        var readFromFile = false
        synchronized(file) {
            while (true) {
                val upstreamPos = file.upstreamPos
                if (position != upstreamPos) {
                    // Start of the bytes still in memory: with upstreamPos 1000 and 200 buffered
                    // bytes it is 800, so position 850 copies from offset 50, at most 150 bytes.
                    val bufferPos = file.upstreamPos - file.buffer.size
                    if (position >= bufferPos) {
                        // The requested bytes are still held in memory.
                        val bytesToRead = minOf(len, file.upstreamPos - position)
                        file.buffer.copyTo(src, position - bufferPos, bytesToRead)
                        position += bytesToRead
                        return bytesToRead
                    }
                    // Older bytes have left the memory tail, so they are read from disk after the
                    // lock is released.
                    readFromFile = true
                    break
                }
                if (file.complete) {
                    return -1L
                }
                // No thread is fetching, so this thread takes the upstream role and leaves the
                // loop to fetch.
                if (file.upstreamReader == null) {
                    file.upstreamReader = Thread.currentThread()
                    break
                }
                // Another thread is fetching, so wait, then check position, completion and the
                // reader again after waking.
                pool.waitFor(file)
            }
        }

        if (readFromFile) {
            val bytesToRead = minOf(len, file.upstreamPos - position)
            // Offsets in the file are shifted past a 32-byte header.
            channel!!.read(position + 32L, src, bytesToRead)
            position += bytesToRead
            return bytesToRead
        }

        try {
            val upstreamBytesRead = file.upstream!!.write(file.upstreamBuffer, file.bufferMaxSize)
            if (upstreamBytesRead == -1L) {
                // Upstream is exhausted: store the metadata and mark the file as complete.
                val upstreamPos = file.upstreamPos
                val metadataBuffer = Buffer()
                metadataBuffer.write(file.metadata)
                val metadataWriter = ChannelWriter(file.file!!.channel)
                metadataWriter.write(32L + upstreamPos, metadataBuffer, file.metadata.size().toLong())
                file.file!!.channel.force(false)
                // The header is written only after the data and metadata are forced to disk, and
                // it is forced again before complete is set.
                FileSource.writeHeader(file, FileSource.COMPLETE_PREFIX, upstreamPos, file.metadata.size().toLong())
                file.file!!.channel.force(false)
                synchronized(file) {
                    file.complete = true
                }
                file.upstream?.let { IoUtils.closeQuietly(it) }
                file.upstream = null
                return -1L
            }

            val bytesRead = minOf(upstreamBytesRead, len)
            file.upstreamBuffer.copyTo(src, 0L, bytesRead)
            position += bytesRead
            // The whole chunk goes to disk even when only part of it fits into src, so later calls
            // can read the rest.
            channel!!.write(file.upstreamPos + 32L, file.upstreamBuffer.clone(), upstreamBytesRead)
            synchronized(file) {
                file.buffer.write(file.upstreamBuffer, upstreamBytesRead)
                if (file.buffer.size > file.bufferMaxSize) {
                    file.buffer.skip(file.buffer.size - file.bufferMaxSize)
                }
                file.upstreamPos += upstreamBytesRead
            }
            return bytesRead
        } finally {
            // Runs on every exit, failures included, so waiting threads wake and one of them can
            // take the upstream role.
            synchronized(file) {
                file.upstreamReader = null
                (file as java.lang.Object).notifyAll()
            }
        }
    }

    override fun close() {
        if (channel == null) {
            return
        }
        channel = null
        var done: RandomAccessFile? = null
        synchronized(file) {
            // length counts open readers; the last close takes the file and closes it outside the
            // lock.
            file.length--
            if (file.length == 0) {
                done = file.file
                file.file = null
            }
        }
        done?.let { IoUtils.closeQuietly(it) }
    }
}

/*
 * Collects written bytes in memory as a list of finished chunks plus one working buffer that is
 * replaced by a larger one when it fills. The write overrides and toString pass keyed calls to
 * processBuffer, which picks a branch after reducing the key modulo a value derived from
 * KeyState.key(). The write branches append to the buffer. When the buffer is full, another branch
 * stores it as a chunk and allocates a bigger one. A flush branch turns the pending bytes into a
 * chunk and returns a ByteString3 built from all chunks. Writes and flushing lock on the stream
 * itself.
 */
package app.core

import java.io.OutputStream
import java.util.ArrayList

/**
 * OutputStream that keeps the written bytes in a list of chunks plus the current buffer.
 *
 * @param blockSize the minimum size of a newly allocated buffer.
 */
@Keep2
class ChunkedByteStream(@JvmField val blockSize: Int) : OutputStream() {
    /**
     * Finished chunks in write order; the flush branch appends to this list and then takes a
     * snapshot of it.
     */
    @Keep2
    @JvmField
    val chunks: ArrayList<ByteString3> = ArrayList()

    /**
     * Number of bytes in use at the front of buffer.
     */
    @JvmField
    var count: Int = 0

    @JvmField
    var buffer: ByteArray

    /**
     * Bytes already moved into chunks; it also sets the minimum size of later buffers.
     */
    @JvmField
    var totalCount: Int = 0

    init {
        // Zero is accepted: the buffer then starts empty, and the first write allocates one of at
        // least one byte.
        if (blockSize < 0) {
            throw IllegalArgumentException(
                TextCipher.decode(
                    "",
                    ForwardingCollection.xor(RandomSource3.nextInt(), -16221).toShort(),
                    ForwardingCollection.xor(RandomSource3.nextInt(), -9940).toShort()
                )
            )
        }
        buffer = ByteArray(blockSize)
    }

    // Routes keyed calls to the stream operations.
    private fun processBuffer(i: Int, vararg os: Any?): Any? {
        var o: Any? = null
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> synchronized(this) {
                // A partly filled buffer is copied down to count bytes and kept for reuse. A full
                // buffer becomes the chunk itself and is replaced with EMPTY_BYTES, so later
                // writes cannot change stored data. An empty buffer adds no chunk.
                if (count < buffer.size) {
                    if (count > 0) {
                        val dataToAdd = ByteArray(count)
                        System.arraycopy(buffer, 0, dataToAdd, 0, Math.min(buffer.size, count))
                        chunks.add(ByteSlice2(dataToAdd))
                    }
                } else {
                    chunks.add(ByteSlice2(buffer))
                    buffer = EMPTY_BYTES
                }
                totalCount += count
                count = 0
                o = ByteString3.copyOf(chunks)
            }
            // Stores the full buffer as a chunk and allocates a new one of at least the requested size.
            4 -> {
                val needed = os[0] as Int
                chunks.add(ByteSlice2(buffer))
                totalCount += buffer.size
                // Growth is at least half of everything stored so far. Example: blockSize 16 and
                // totalCount 64 give max(16, needed, 32), which is 32 unless needed is larger.
                buffer = ByteArray(Math.max(blockSize, Math.max(needed, totalCount ushr 1)))
                count = 0
            }
            3460 -> {
                val `object` = Integer.toHexString(System.identityHashCode(this))
                // Both counters are read together under the lock. The format pattern is rebuilt
                // from code points shifted by an offset derived from a seed.
                val totalLength = synchronized(this) { totalCount + count }
                val seed = RandomSource3.nextInt()
                val s = (seed xor -22338).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasMore()) {
                    val c = reader.nextCode()
                    val shift = GlyphShift.of(c)
                    codes[n] = shift.fromOffset(shift.toOffset(c) - (s + s + s + n))
                    n++
                }
                o = String.format(String(codes, 0, n), `object`, totalLength)
            }
            3666 -> {
                val byte = os[0] as Int
                synchronized(this) {
                    // A full buffer is replaced first, with room requested for one byte.
                    if (count == buffer.size) {
                        processBuffer(103603, 1)
                    }
                    buffer[count++] = byte.toByte()
                }
            }
            3669 -> {
                val buf = os[0] as ByteArray
                val offset = os[1] as Int
                val length = os[2] as Int
                synchronized(this) {
                    if (length <= buffer.size - count) {
                        System.arraycopy(buf, offset, buffer, count, length)
                        count += length
                    } else {
                        // Fills the space that is left, replaces the buffer with one that fits the
                        // rest, and copies the rest to its start. Example: size 8, count 6 and
                        // length 5 copy 2 bytes, then 3 bytes into the new buffer, leaving count
                        // at 3.
                        val sizeCopied = buffer.size - count
                        System.arraycopy(buf, offset, buffer, count, sizeCopied)
                        val newOffset = offset + sizeCopied
                        val newLength = length - sizeCopied
                        processBuffer(103603, newLength)
                        System.arraycopy(buf, newOffset, buffer, 0, newLength)
                        count = newLength
                    }
                }
            }
            else -> return null
        }
        return o
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return processBuffer(i, *os)
    }

    override fun toString(): String {
        return processBuffer(375649) as String
    }

    override fun write(byte: Int) {
        processBuffer(203190, byte)
    }

    override fun write(bytes: ByteArray, offset: Int, length: Int) {
        processBuffer(22854, bytes, offset, length)
    }

    companion object {
        @JvmField
        val EMPTY_BYTES = ByteArray(0)

        // Key 5 returns the first array element accepted by the filter, or null.
        @JvmStatic
        fun firstMatching(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    val items = os[0] as Array<*>
                    val filter = os[1] as Dispatchable16<*, *>
                    // Items are tested in array order, so the earliest match wins; an empty array
                    // yields null.
                    for (item in items) {
                        if (filter.dispatch(177800, item) as Boolean) {
                            return item
                        }
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}

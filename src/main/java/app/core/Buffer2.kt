/*
 * Keeps bytes in a circular, doubly linked ring of fixed-size segments. Writes append at the tail,
 * found as head.prev, and reads consume from head. A drained head is replaced by what its pop
 * hands back. size is updated on every write and skip, so emptiness and range checks read size
 * instead of walking the ring. Moves between buffers copy segment data and then skip it in the
 * source, rather than relinking segments. handle maps numeric codes onto these methods for callers
 * that go through dispatch, call or invoke.
 */
package app.core

import java.io.OutputStream
import java.nio.charset.Charset

/**
 * A growable queue of bytes held in a ring of [Segment2] blocks: bytes are written at the tail
 * and read from [head]. Its callers reach it through [dispatch] (also named [call] and [invoke]).
 */
class Buffer2 {
    /**
     * The first segment with readable bytes, or null when nothing is buffered; its prev is the
     * tail that writes go to.
     */
    @JvmField
    var head: Segment2? = null

    /** The number of readable bytes. */
    @JvmField
    var size: Long = 0L

    /** [size] under the name some readers update it by. */
    var totalBytes: Long
        get() = size
        set(value) {
            // Only the count changes here; no segment is touched, so a caller setting it must keep
            // it in step with the ring.
            size = value
        }

    /** The tail segment, with room for at least [minimumCapacity] more bytes. */
    fun writableSegment(minimumCapacity: Int): Segment2 {
        // A request larger than one segment could never be met, so it is refused.
        require(minimumCapacity >= 1 && minimumCapacity <= Segment2.SIZE)
        val first = head
        if (first == null) {
            val segment = Segment2()
            // A lone segment links to itself, so head.prev is the tail from the first write on.
            segment.next = segment
            segment.prev = segment
            head = segment
            return segment
        }
        val tail = first.prev!!
        // A fresh tail is linked when the current one lacks room or its owner flag is false.
        if (tail.limit + minimumCapacity > Segment2.SIZE || !tail.owner) {
            return tail.push(Segment2())
        }
        return tail
    }

    fun write(source: ByteArray, offset: Int, byteCount: Int): Buffer2 {
        var from = offset
        val end = offset + byteCount
        // Each pass fills what the tail has free; if the tail has 192 bytes free and 500 are
        // written, the first pass copies 192 and the next takes a fresh segment for 308.
        while (from < end) {
            val tail = writableSegment(1)
            val count = minOf(end - from, Segment2.SIZE - tail.limit)
            System.arraycopy(source, from, tail.data, tail.limit, count)
            tail.limit += count
            from += count
        }
        // size grows by the whole count once, after all passes.
        size += byteCount.toLong()
        return this
    }

    fun writeByte(b: Int): Buffer2 {
        val tail = writableSegment(1)
        // Only the low 8 bits of b are stored.
        tail.data[tail.limit++] = b.toByte()
        size++
        return this
    }

    fun writeShort(s: Int): Buffer2 {
        // High byte first: 0x1234 writes 0x12, then 0x34.
        writeByte(s ushr 8)
        return writeByte(s)
    }

    fun writeLong(v: Long): Buffer2 {
        // Shifts of 56, 48, down to 0 write the eight bytes, most significant first.
        var shift = 56
        while (shift >= 0) {
            writeByte((v ushr shift).toInt())
            shift -= 8
        }
        return this
    }

    fun writeHexadecimalUnsignedLong(v: Long): Buffer2 {
        // Writes the value's unsigned hex digits as text, lowercase and without leading zeros: 255
        // becomes "ff".
        return writeUtf8(java.lang.Long.toHexString(v))
    }

    fun writeString(text: String, charset: Charset): Buffer2 {
        val bytes = text.toByteArray(charset)
        return write(bytes, 0, bytes.size)
    }

    fun writeUtf8(text: String): Buffer2 = writeString(text, Charsets.UTF_8)

    /** Moves [byteCount] bytes from the head of [source] to the tail of this buffer. */
    fun write(source: Buffer2, byteCount: Long) {
        // Moving from a buffer into itself is refused, because each pass reads from the ring it
        // would be appending to.
        require(source !== this)
        require(byteCount >= 0 && byteCount <= source.size)
        var remaining = byteCount
        while (remaining > 0L) {
            val segment = source.head!!
            // Each pass takes at most the head segment's readable bytes; skip then drains and pops
            // that segment.
            val count = minOf(remaining, (segment.limit - segment.pos).toLong()).toInt()
            write(segment.data, segment.pos, count)
            source.skip(count.toLong())
            remaining -= count
        }
    }

    /** Moves every byte of [source] here; returns how many. */
    fun writeAll(source: Buffer2): Long {
        val count = source.size
        write(source, count)
        return count
    }

    fun skip(byteCount: Long) {
        var remaining = byteCount
        while (remaining > 0L) {
            // Running out of segments before byteCount is consumed throws EOFException; bytes
            // already skipped stay gone.
            val segment = head ?: throw java.io.EOFException()
            val count = minOf(remaining, (segment.limit - segment.pos).toLong()).toInt()
            size -= count.toLong()
            remaining -= count
            segment.pos += count
            if (segment.pos == segment.limit) {
                head = segment.pop()
            }
        }
    }

    fun clear() = skip(size)

    fun readByte(): Byte {
        // Reading from an empty buffer throws EOFException instead of returning a value.
        if (size == 0L) throw java.io.EOFException()
        val segment = head!!
        val b = segment.data[segment.pos++]
        size--
        if (segment.pos == segment.limit) {
            head = segment.pop()
        }
        return b
    }

    fun readShort(): Short {
        // Masking with 0xff drops each byte's sign, so 0x80 then 0x01 combine to 0x8001.
        val high = readByte().toInt() and 0xff
        val low = readByte().toInt() and 0xff
        return ((high shl 8) or low).toShort()
    }

    /**
     * Low byte first: bytes 0x34 then 0x12 give 0x1234.
     */
    fun readShortLe(): Short {
        val low = readByte().toInt() and 0xff
        val high = readByte().toInt() and 0xff
        return ((high shl 8) or low).toShort()
    }

    fun readLong(): Long {
        var v = 0L
        repeat(8) {
            // Each step shifts the value left one byte and ORs in the next unsigned byte.
            v = (v shl 8) or (readByte().toLong() and 0xffL)
        }
        return v
    }

    /** Reads up to [byteCount] bytes into [sink] at [offset]; -1 when this buffer is empty. */
    fun read(sink: ByteArray, offset: Int, byteCount: Int): Int {
        // Copies from the head segment only, so a call can return fewer bytes than asked even when
        // more are buffered.
        val segment = head ?: return -1
        val count = minOf(byteCount, segment.limit - segment.pos)
        System.arraycopy(segment.data, segment.pos, sink, offset, count)
        skip(count.toLong())
        return count
    }

    /** Moves up to [byteCount] bytes to [sink]; -1 when this buffer is empty. */
    fun read(sink: Buffer2, byteCount: Long): Long {
        if (size == 0L) return -1L
        val count = minOf(byteCount, size)
        sink.write(this, count)
        return count
    }

    fun readString(byteCount: Long, charset: Charset): String {
        // byteCount is cut to an Int; read is looped because each call stops at a segment end.
        val bytes = ByteArray(byteCount.toInt())
        var filled = 0
        while (filled < bytes.size) {
            filled += read(bytes, filled, bytes.size - filled)
        }
        return String(bytes, charset)
    }

    fun readUtf8(): String = readString(size, Charsets.UTF_8)

    fun getByte(pos: Long): Byte {
        require(pos >= 0 && pos < size)
        var segment = head!!
        var offset = pos
        // Walks whole segments until pos falls inside one; with 5 and 10 readable bytes, pos 7
        // skips the first and reads offset 2 of the second.
        while (offset >= segment.limit - segment.pos) {
            offset -= (segment.limit - segment.pos).toLong()
            segment = segment.next!!
        }
        return segment.data[segment.pos + offset.toInt()]
    }

    /** Copies [byteCount] bytes starting [offset] bytes in to the tail of [out]; this buffer keeps them. */
    fun copyTo(out: Buffer2, offset: Long, byteCount: Long): Buffer2 {
        require(offset >= 0 && byteCount >= 0 && offset + byteCount <= size)
        // A zero count returns early, so head!! is never reached on an empty buffer.
        if (byteCount == 0L) return this
        var segment = head!!
        var skip = offset
        while (skip >= segment.limit - segment.pos) {
            skip -= (segment.limit - segment.pos).toLong()
            segment = segment.next!!
        }
        var remaining = byteCount
        var from = segment.pos + skip.toInt()
        while (remaining > 0L) {
            val count = minOf(remaining, (segment.limit - from).toLong()).toInt()
            out.write(segment.data, from, count)
            remaining -= count
            // Later passes start at each next segment's pos; the ring means next is set even after
            // the final pass.
            segment = segment.next!!
            from = segment.pos
        }
        return this
    }

    /** A stream whose writes go to the tail of this buffer. */
    fun outputStream(): OutputStream = object : OutputStream() {
        override fun write(b: Int) {
            writeByte(b)
        }

        override fun write(data: ByteArray, offset: Int, byteCount: Int) {
            // The qualifier is needed, since a bare write here would name the stream's own
            // overload.
            this@Buffer2.write(data, offset, byteCount)
        }
    }

    private fun handle(id: Int, vararg args: Any?): Any? {
        // 3 and 3390 run for their effect and fall to the final null, as does any unlisted code;
        // 30 and 593 both write one byte, and 544 answers the buffer itself.
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            3 -> clear()
            9 -> return copyTo(args[0] as Buffer2, args[1] as Long, args[2] as Long)
            10 -> return getByte(args[0] as Long)
            25 -> return size
            26 -> return writableSegment(args[0] as Int)
            28 -> {
                val source = args[0] as ByteArray
                return write(source, 0, source.size)
            }
            30, 593 -> return writeByte(args[0] as Int)
            32 -> return writeHexadecimalUnsignedLong(args[0] as Long)
            35 -> return writeLong(args[0] as Long)
            37 -> return writeShort(args[0] as Int)
            40 -> return writeString(args[0] as String, args[1] as Charset)
            42 -> return writeUtf8(args[0] as String)
            331 -> return writeAll(args[0] as Buffer2)
            544 -> return this
            623 -> return readUtf8()
            1706 -> return outputStream()
            1767 -> return read(args[0] as Buffer2, args[1] as Long)
            1839 -> return readShortLe()
            3390 -> write(args[0] as Buffer2, args[1] as Long)
        }
        return null
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    fun call(id: Int, vararg args: Any?): Any? = handle(id, *args)

    fun invoke(id: Int, vararg args: Any?): Any? = handle(id, *args)
}

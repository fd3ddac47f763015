/*
 * Gives a movable window onto one segment of a segmented Buffer and lets a read-write cursor grow
 * or shrink that buffer in place. seek finds the segment that holds a logical offset and publishes
 * its byte array with start and end. expandBuffer and resizeBuffer change the buffer size and
 * reposition the window. The fields _segment, _offset, data, start and end describe one position
 * together and are reset to null or -1 together. A buffer must be attached before any call, and
 * expandBuffer and resizeBuffer also need readWrite.
 */
package app.core

import java.io.Closeable

class BufferCursor : Closeable {
    /**
     * Buffer the cursor works on; null means detached, and close fails in that state.
     */
    @JvmField
    var buffer: Buffer? = null

    /**
     * Segment that holds the byte at _offset, or null when the cursor addresses no byte (offset -1
     * or buffer.size).
     */
    @JvmField
    internal var _segment: Segment? = null

    /**
     * Logical offset in the whole buffer; -1 means before the first byte.
     */
    @JvmField
    var _offset: Long = -1L

    /**
     * Array of _segment, which callers read or write directly between start (inclusive) and end
     * (exclusive).
     */
    @JvmField
    var data: ByteArray? = null

    /**
     * Index in data of the byte at _offset, or -1 when no segment is selected.
     */
    @JvmField
    var start: Int = -1

    @JvmField
    var end: Int = -1

    /**
     * When true, seek swaps shared segments for private copies, and expandBuffer and resizeBuffer
     * are allowed.
     */
    @JvmField
    var readWrite: Boolean = false

    /**
     * Claims all free space at the tail, not just minByteCount. If writableSegment returns a tail
     * with limit 3000, result is 8192 - 3000 = 5192 and size grows by 5192. The cursor then sits
     * at the old size with start 3000 and end 8192, over bytes the caller must fill.
     */
    fun expandBuffer(minByteCount: Int): Long {
        // 8192 is the segment capacity used throughout, so a request must fit in one segment: 1 to
        // 8192 bytes.
        require(minByteCount > 0) {
            val seed = SeedSource.value()
            StringDecoder.decode("", (seed xor 10004).toShort(), KeyMix.combine(SeedSource.value(), 10221).toShort()) + minByteCount
        }
        require(minByteCount <= 8192) {
            val shift = KeyBlend.combine(SaltSource.value(), 11231).toShort()
            val base = KeyBlend.combine(SaltSource.value(), 15150).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.nextCode()
                val codec = CharCodec.of(code)
                codes[index] = codec.encode(codec.decode(code) - (shift + index) - base)
                index++
            }
            String(codes, 0, index) + minByteCount
        }
        val buffer = checkNotNull(buffer) { LabelDecoder.decode("", KeyMix.combine(MaskSource.value(), -12215).toShort()) }
        check(readWrite) { NoteDecoder.decode("", KeyBlend.combine(MaskSource.value(), -22527).toShort()) }
        val oldSize = buffer.size
        val tail = buffer.writableSegment(minByteCount)
        val result = (8192 - tail.limit).toLong()
        tail.limit = 8192
        buffer.size = oldSize + result
        // Moves the window to the first new byte so the caller can write there at once.
        _segment = tail
        _offset = oldSize
        data = tail.data
        start = 8192 - result.toInt()
        end = 8192
        return result
    }

    /**
     * Sets the buffer size and returns the old size. Shrinking trims bytes from the tail and
     * leaves the cursor at newSize with no window. Growing appends whole or partial segments and
     * moves the window to the first added byte. Equal sizes take the shrink branch: nothing is
     * trimmed, but the window is still reset.
     */
    fun resizeBuffer(newSize: Long): Long {
        val buffer = checkNotNull(buffer) {
            PairDecoder.decode("", (SaltSource.value() xor 32381).toShort(), (SaltSource.value() xor 2939).toShort())
        }
        check(readWrite) { PhraseDecoder.decode("", KeyFold.combine(KeyState.key(), 18525).toShort()) }

        val oldSize = buffer.size
        if (newSize <= oldSize) {
            require(newSize >= 0) {
                val shift = KeyMix.combine(KeyState.key(), 25245).toShort()
                val base = (KeyState.key() xor 21908).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.nextCode()
                    val codec = CharCodec.of(code)
                    codes[index] = codec.encode(codec.decode(code) - (shift + index) + base)
                    index++
                }
                String(codes, 0, index) + newSize
            }
            // Works from the tail backward. For example, with 300 bytes in the tail and 100 to
            // remove, only the limit drops, by 100. Otherwise the whole tail is unlinked and the
            // remainder carries on into the previous segment.
            var bytesToSubtract = oldSize - newSize
            while (bytesToSubtract > 0) {
                // The head's prev is the tail of the circular list, and the buffer cannot be empty
                // while bytes remain to subtract.
                val tail = buffer.head!!.prev!!
                val tailSize = tail.limit - tail.pos
                if (bytesToSubtract < tailSize) {
                    tail.limit = tail.limit - bytesToSubtract.toInt()
                    break
                }
                // The popped segment is passed to SegmentPool.recycle, so nothing in this buffer
                // may reference it afterwards.
                buffer.head = tail.pop()
                SegmentPool.recycle(tail)
                bytesToSubtract -= tailSize.toLong()
            }
            // After a shrink no byte is addressed; a later seek is needed before data can be used
            // again.
            _segment = null
            _offset = newSize
            data = null
            start = -1
            end = -1
        } else if (newSize > oldSize) {
            var bytesToAdd = newSize - oldSize
            var first = true
            while (bytesToAdd > 0) {
                // Asking for room for one byte lets each pass fill whatever is free. Example:
                // growing from 100 to 10000 with a tail limit of 100 adds 8092 bytes, then 1808
                // bytes in a new segment.
                val tail = buffer.writableSegment(1)
                val next = minOf(bytesToAdd, (8192 - tail.limit).toLong()).toInt()
                tail.limit += next
                bytesToAdd -= next.toLong()
                // Only the first pass sets the window, so it starts at offset oldSize (start 100,
                // end 8192 in that example).
                if (first) {
                    _segment = tail
                    _offset = oldSize
                    data = tail.data
                    start = tail.limit - next
                    end = tail.limit
                    first = false
                }
            }
        }
        // The size is written once, after either branch has finished changing segment limits.
        buffer.size = newSize
        return oldSize
    }

    /**
     * Positions the cursor at offset and returns end - start, the bytes usable in that segment.
     * Returns -1 for offsets -1 and buffer.size. Any value outside -1..size throws
     * ArrayIndexOutOfBoundsException.
     */
    fun seek(offset: Long): Int {
        val buffer = checkNotNull(buffer) {
            val shift = (MaskSource.value() xor 0xffffd477.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.nextCode()
                val codec = CharCodec.of(code)
                codes[index] = codec.encode(codec.decode(code) - (shift + index))
                index++
            }
            String(codes, 0, index)
        }
        if (offset < -1 || offset > buffer.size) {
            val shift = KeyFold.combine(SeedSource.value(), 28523).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.nextCode()
                val codec = CharCodec.of(code)
                codes[index] = codec.encode(KeyOffset.shift(shift + shift + index, codec.decode(code)))
                index++
            }
            throw ArrayIndexOutOfBoundsException(String.format(String(codes, 0, index), offset, buffer.size))
        }
        // Both ends are valid positions but hold no byte, so no segment is selected.
        if (offset == -1L || offset == buffer.size) {
            _segment = null
            _offset = offset
            data = null
            start = -1
            end = -1
            return -1
        }

        // Walk forward from the nearer known segment, or backward from the tail.
        var nextSegmentOffset: Long = 0
        var nextSegment: Segment? = buffer.head
        var headSegment: Segment? = buffer.head
        var tailSegmentOffset = buffer.size
        // If a segment is already selected, its start offset becomes a closer anchor: a backward
        // anchor when the target lies before it, otherwise a forward one. Example: _offset 9000,
        // start 808, pos 0 gives segmentOffset 8192.
        if (_segment != null) {
            val segmentOffset = _offset - (start - _segment!!.pos)
            if (segmentOffset > offset) {
                tailSegmentOffset = segmentOffset
                headSegment = _segment
            } else {
                nextSegmentOffset = segmentOffset
                nextSegment = _segment
            }
        }

        // Picks the shorter walk. With size 40000, offset 30000 and forward anchor 0, the forward
        // distance 30000 exceeds the backward distance 10000, so the walk goes backward.
        if (tailSegmentOffset - offset > offset - nextSegmentOffset) {
            var s = nextSegment
            var segment = nextSegmentOffset
            while (true) {
                s!!
                // Stops at the first segment whose byte range [segment, segment + size) contains
                // offset.
                if (offset < segment + (s.limit - s.pos)) {
                    break
                }
                segment += s.limit - s.pos
                s = s.next
            }
            nextSegmentOffset = segment
            nextSegment = s
        } else {
            var s = headSegment
            var segment = tailSegmentOffset
            // Steps back through prev, subtracting each segment's size, until the segment start is
            // at or before offset. Starting from the head at buffer.size works because the head's
            // prev is the tail.
            while (segment > offset) {
                s!!
                s = s.prev
                s!!
                segment -= s.limit - s.pos
            }
            nextSegment = s
            nextSegmentOffset = segment
        }

        // The window may be written through, so a shared segment is replaced by a copy of its
        // array with the same pos and limit. push links the copy after the old segment and pop
        // unlinks the old one. head is updated first if it pointed at the replaced segment.
        if (readWrite) {
            nextSegment!!
            if (nextSegment.shared) {
                val unsharedNextSegment = Segment(nextSegment.data.copyOf(), nextSegment.pos, nextSegment.limit, false, true)
                if (buffer.head === nextSegment) {
                    buffer.head = unsharedNextSegment
                }
                nextSegment = nextSegment.push(unsharedNextSegment)
                val prevSegment = nextSegment.prev
                prevSegment!!.pop()
            }
        }

        _segment = nextSegment
        _offset = offset
        data = nextSegment!!.data
        // Example: a segment starting at offset 8192 with pos 0 and a target of 9000 gives start
        // 808.
        start = nextSegment.pos + (offset - nextSegmentOffset).toInt()
        end = nextSegment.limit
        return end - start
    }

    /**
     * Detaches from the buffer and resets every position field; a second close fails the check.
     */
    override fun close() {
        check(buffer != null) { WordDecoder.decode("", (SeedSource.value() xor 28363).toShort()) }
        buffer = null
        _segment = null
        _offset = -1L
        data = null
        start = -1
        end = -1
    }

    /**
     * Chooses an operation from the remainder of i modulo a value computed from KeyState.key().
     * Remainders 1, 2 and 3 go to expandBuffer, resizeBuffer and seek, 1549 goes to close, and any
     * other remainder returns null. params[0] must have the exact type cast here, or a
     * ClassCastException is thrown.
     */
    fun dispatch(i: Int, vararg params: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        1 -> expandBuffer(params[0] as Int)
        2 -> resizeBuffer(params[0] as Long)
        3 -> seek(params[0] as Long)
        1549 -> {
            close()
            null
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun dispatchHelpers(i: Int, vararg params: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    val queue = params[0] as PollableQueue<*>
                    @Suppress("UNCHECKED_CAST")
                    val destination = params[1] as MutableCollection<Any?>
                    val mapper = params[2] as ItemMapper
                    val predicate = params[3] as IterationContext
                    // Maps every item and keeps the non-null results.
                    queue.use {
                        val iterator = queue.dispatch(247355) as ItemIterator
                        // Each item is passed to the mapper only while the iterator's check with
                        // the supplied IterationContext returns true.
                        while (iterator.dispatch(380724, predicate) as Boolean) {
                            val mapped = mapper.dispatch(365813, iterator.next())
                            if (mapped != null) {
                                destination.add(mapped)
                            }
                        }
                    }
                    destination
                }
                else -> null
            }
        }
    }
}

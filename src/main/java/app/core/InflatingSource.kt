/*
 * Inflates compressed bytes from a MediaSource into a sink buffer with java.util.zip.Inflater.
 * Branch 1 hands the inflater the source's head segment and records its length in pendingBytes.
 * Branch 4 later tells the source how many of those bytes were consumed, and branch 1767 performs
 * one read into the sink. The inflater, the source and the pending count are state shared by these
 * branches, and the closed flag lets shutdown run only once.
 */
package app.core

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

class InflatingSource(val source: MediaSource, val inflater: Inflater) : Dispatchable123 {
    var closed: Boolean = false
    /**
     * The number of head-segment bytes given to the inflater that have not yet been released back
     * to the source.
     */
    var pendingBytes: Int = 0

    constructor(source: Dispatchable123, inflater: Inflater) : this(
        SourceBuffers.staticDispatch(157319, source) as MediaSource,
        inflater
    )

    override fun dispatch(cmd: Int, vararg a: Any?): Any? = when (cmd % (0x4f9f5f50 xor KeyState.key())) {
        1767 -> run {
            val sink: Buffer2 = a[0]!! as Buffer2
            val byteCount: Long = a[1]!! as Long
            val count = byteCount
            var result = 0L
            require(count >= 0L) {
                val seed = KeySeed.value()
                LabelDecoder.decode("", (25381.inv() and seed or (seed.inv() and 0x6325)).toShort()) + count
            }
            check(BoolCheck.test(closed, true)) {
                val mask = KeyMask.value()
                val mask1 = KeyMask.value()
                MessageDecoder.decode(
                    "",
                    ((-27385).inv() and mask or (mask.inv() and 0x6af8.inv())).toShort(),
                    ((-6426).inv() and mask1 or (mask1.inv() and 0x1919.inv())).toShort()
                )
            }
            try {
                // A zero count returns 0 without touching the inflater or the sink.
                if (count != 0L) {
                    while (true) {
                        val sourceExhausted = dispatch(157318) as Boolean
                        // Asks the sink for a segment with room for at least one byte. Output is
                        // written after that segment's current limit.
                        val segment: Segment2 = sink.dispatch(306986, 1) as Segment2
                        val limit: Int
                        val size: Int
                        // Output is capped by both the request and the segment's free space: a
                        // count of 10000 with segment.limit 8000 allows 192 bytes.
                        limit = minOf(
                            count,
                            8192 - segment.limit.toLong()
                        ).toInt()
                        size = inflater.inflate(
                            segment.data, segment.limit, limit
                        )
                        // The read returns after the first inflate that produces output, so it may
                        // deliver fewer bytes than were requested.
                        if (size > 0) {
                            segment.limit = segment.limit + size
                            sink.totalBytes += size.toLong()
                            result = size.toLong()
                            break
                        }
                        // Once the stream has finished or needs a preset dictionary, no more
                        // output can come. A segment left empty is unlinked from the sink and
                        // recycled, and -1 signals the end of data.
                        if (inflater.finished() || inflater.needsDictionary()) {
                            dispatch(326149)
                            if (segment.pos == segment.limit) {
                                sink.head = segment.dispatch(376028) as Segment2?
                                ObjectPool.recycle(segment)
                            }
                            result = -1L
                            break
                        }
                        // If nothing was inflated and the source still has input, the loop tries
                        // again.
                        if (!sourceExhausted) {
                            continue
                        }
                        // decode the end-of-stream message
                        val shift = (KeyMask.value() xor 0xffffe903.toInt()).toShort()
                        val offset = KeyFold.fold(KeyMask.value(), -25259).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = GlyphCodec.of(codePoint)
                            val value = codec.toValue(codePoint)
                            codes[n] = codec.fromValue(IntAdd.add(IntSum.add(shift.toInt(), n), value) + offset)
                            n = IntAdd.add(n, 1)
                        }
                        throw EOFException(String(codes, 0, n))
                    }
                }
                // Malformed compressed data reaches callers as an IOException that wraps the
                // DataFormatException.
                result
            } catch (e: DataFormatException) {
                throw IOException(e)
            }
        }
        1549 -> run {
            if (!closed) {
                inflater.end()
                closed = true
                source.close()
            }
            return@run null
        }
        869 -> run {
            return@run source.dispatch(315503) as BufferPool
        }
        1 -> run {
            if (!inflater.needsInput()) {
                return@run false
            }
            dispatch(326149)
            // setInput replaces any earlier input, so all earlier input must be used up first or
            // those bytes would be lost.
            check(inflater.remaining == 0) {
                StringDecoder.decode(
                    "",
                    KeyMix.mix(KeySeed.value(), 167).toShort(),
                    KeyMix.mix(KeySeed.value(), 5524).toShort()
                )
            }
            var eof: Boolean
            if (source.dispatch(88569) as Boolean) {
                eof = true
            } else {
                // The inflater reads the head segment's bytes in place, and pendingBytes records
                // how many were handed over.
                val head: Segment2 = (source.dispatch(46588) as Buffer2).head!!
                pendingBytes = head.limit - head.pos
                inflater.setInput(head.data, head.pos, pendingBytes)
                eof = false
            }
            return@run eof
        }
        4 -> run {
            val toRelease: Int
            if (pendingBytes != 0) {
                // Only bytes the inflater actually consumed are released: with pendingBytes 100
                // and 30 remaining, 70 are released and 30 stay pending.
                toRelease = pendingBytes - inflater.remaining
                pendingBytes -= toRelease
                source.dispatch(20861, toRelease.toLong())
            }
            return@run null
        }
        else -> null
    }

    companion object {
        fun copyLongs(cmd: Int, vararg a: Any?): Any? = when (cmd % (0x4f9f5f50 xor KeyState.key())) {
            5 -> run {
                val source: LongArray = a[0] as LongArray
                // Returns a new array of the same size holding copies of every element. An empty
                // input gives an empty array.
                return@run LongArray(source.size).also {
                    System.arraycopy(source, 0, it, 0, it.size)
                }
            }
            else -> null
        }
    }

    override fun close() {
        dispatch(373738)
    }
}

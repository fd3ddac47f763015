/*
 * Reads HPACK-style header data from a buffered source and keeps a dynamic table of Segment
 * entries bounded by a byte budget. Instance dispatch reads single bytes, prefix-coded integers
 * and length-prefixed strings that are either raw or decoded through PrefixCodeTree. Static
 * dispatch clears the table, resolves an index against SegmentTable.fixedEntries or the dynamic
 * entries, inserts entries and evicts the oldest ones. Dynamic entries fill the entries array from
 * its end toward index 0, with nextIndex marking the next free slot, and entryCount and byteCount
 * change together with every insert and eviction. Dispatch codes are reduced modulo KeyState.key()
 * xor 0x4f9f5f50.
 */
package app.core

import java.io.IOException
import java.util.ArrayList

/**
 * JvmOverloads lets Java callers omit maxByteCount, which then starts equal to tableSizeSetting.
 */
@Keep2
class SegmentBuffer @Keep2 @JvmOverloads constructor(
    @Keep2 source: UnbufferedSource,
    val tableSizeSetting: Int,
    var maxByteCount: Int = tableSizeSetting
) {
    /**
     * These two fields hold the number of live dynamic entries and the sum of their sizes; both
     * drop on eviction and are reset to 0 on clear.
     */
    @Keep2
    @JvmField var entryCount = 0
    @Keep2
    @JvmField var byteCount = 0
    /**
     * Every segment given to the insert branch is appended here, including one too large for the
     * budget that is never stored in entries.
     */
    @Keep2
    val segments: MutableList<Segment> = ArrayList<Segment>()
    val reader: BufferedSource = SourceAdapters.dispatch(157319, source) as BufferedSource

    /**
     * The array starts with 8 slots and doubles when full; the occupied slots run from nextIndex +
     * 1 to the last index, newest first.
     */
    @Keep2
    @JvmField var entries = arrayOfNulls<Segment>(8)
    /**
     * With an empty table this is the last index, so the first insert lands at index 7.
     */
    var nextIndex = entries.size - 1

    fun invoke(i: Int, vararg os: Any?): Any? {
        return dispatchInstance(i, *os)
    }

    private fun dispatchInstance(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        when (i % (KeyState.key() xor 0x4f9f5f50)) {
            1 -> {
                result = maxByteCount
            }
            2 -> {
                val firstByte = dispatchInstance(249417) as Int
                // The high bit of the first byte flags prefix-code encoding, and its low seven
                // bits begin the length.
                val isPrefixCoded = (firstByte and 0x80) == 128
                val length = (invoke(23025, firstByte, 127) as Int).toLong()
                if (isPrefixCoded) {
                    // Walks the prefix-code tree bit by bit, writing each symbol it reaches.
                    val buffer = OutputBuffer()
                    var node = PrefixCodeTree.root
                    var accumulator = 0
                    var count = 0L
                    var bitCount = 0
                    // length counts input bytes, so each outer pass consumes one byte, and the
                    // inner loop resolves as many 8-bit lookups as the buffered bits allow.
                    while (count < length) {
                        accumulator = (accumulator shl 8) or (BitOps.dispatch(49883, reader.readByte(), 255) as Int)
                        bitCount += 8
                        while (bitCount >= 8) {
                            val shift = bitCount - 8
                            val childIndex = (accumulator ushr shift) and 255
                            node = node.children!![childIndex]!!
                            // A leaf ends a symbol and consumes only its own bitCount bits, so the
                            // leftover bits of the current byte start the next lookup from the
                            // root.
                            if (node.children == null) {
                                buffer.invoke(73496, node.symbol)
                                bitCount -= node.bitCount
                                node = PrefixCodeTree.root
                                continue
                            }
                            // An inner node consumes all 8 bits, and the next lookup continues
                            // from that child.
                            bitCount = shift
                        }
                        count++
                    }
                    // Fewer than 8 bits remain after the last byte. They are left-aligned into a
                    // full index, and a symbol is emitted only when a leaf fits within them;
                    // otherwise the remaining bits are left unread.
                    while (bitCount > 0) {
                        val childIndex = (accumulator shl (8 - bitCount)) and 255
                        val child = node.children!![childIndex]!!
                        if (child.children != null || child.bitCount > bitCount) {
                            break
                        }
                        buffer.invoke(322901, child.symbol)
                        bitCount -= child.bitCount
                        node = PrefixCodeTree.root
                    }
                    result = buffer.invoke(196484) as ByteBlock
                } else {
                    // A raw string is read as exactly length bytes from the reader.
                    result = reader.dispatch(134612, length) as ByteBlock
                }
            }
            3 -> {
                val firstByte = os[0] as Int
                var prefixMask = os[1] as Int
                // The bits under prefixMask hold the value, and when they are all ones the value
                // continues in the following bytes. Example with mask 31: bytes 31, 154, 10 give
                // 31 + 26 + (10 shl 7) = 1337.
                var value = firstByte and prefixMask
                if (value >= prefixMask) {
                    // The value continues in 7-bit groups while the high bit is set.
                    var accumulated = prefixMask.toLong()
                    var shift = 0
                    var nextByte: Int
                    while (true) {
                        nextByte = dispatchInstance(249417) as Int
                        if ((nextByte and 128) == 0) {
                            break
                        }
                        accumulated += (nextByte and 127).toLong() shl shift
                        shift += 7
                        // At most four continuation bytes with the high bit set are accepted
                        // before the final byte; the Long sum is also checked against
                        // Int.MAX_VALUE before narrowing.
                        if (shift > 28) {
                            throw IOException("HPACK integer too large")
                        }
                    }
                    accumulated += nextByte.toLong() shl shift
                    if (accumulated > Int.MAX_VALUE) {
                        throw IOException("HPACK integer too large")
                    }
                    value = accumulated.toInt()
                }
                result = value
            }
            12 -> {
                result = BitOps.dispatch(49883, reader.readByte(), 255) as Int
            }
            else -> {
                return null
            }
        }
        return result
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            var result: Any? = null
            when (i % (KeyState.key() xor 0x4f9f5f50)) {
                7 -> {
                    val buffer = os[0] as SegmentBuffer
                    // After handing entries to ArrayFills, nextIndex goes back to the last slot
                    // and both counters to 0; the array keeps its current length.
                    ArrayFills.dispatch(134318, buffer.entries, null, 0, 0, 6, null)
                    buffer.nextIndex = buffer.entries.size - 1
                    buffer.entryCount = 0
                    buffer.byteCount = 0
                }
                8 -> {
                    val buffer = os[0] as SegmentBuffer
                    val index = os[1] as Int
                    val segment: Segment
                    if (!(dispatchStatic(191863, buffer, index) as Boolean)) {
                        // Indices past the fixed table address dynamic entries, newest first: if
                        // fixedEntries held 3 entries and nextIndex were 5, index 3 would map to
                        // position 6, the newest entry.
                        val tableIndex = index - SegmentTable.fixedEntries.size
                        val position = buffer.nextIndex + 1 + tableIndex
                        // Positions at or below nextIndex are empty slots, and positions outside
                        // the array are out of range; both lead to an IOException instead of a
                        // lookup.
                        if (position > buffer.nextIndex && position >= 0 && position < buffer.entries.size) {
                            segment = buffer.entries[position]!!
                        } else {
                            val builder = StringBuilder()
                            val seed = SeedState.seed()
                            val key = ((seed or 0x6ade) and (seed.inv() or 27358.inv())).toShort()
                            val codePoints = IntArray("".length)
                            val cursor = CharCursor("")
                            var count = 0
                            while (cursor.hasNext()) {
                                val code = cursor.nextChar()
                                val category = CodePointCategory.of(code)
                                codePoints[count] = category.toCodePoint(category.byteLength(code) - (key + count))
                                count++
                            }
                            val message = builder.append(String(codePoints, 0, count)).append(index + 1).toString()
                            throw IOException(message)
                        }
                    } else {
                        segment = SegmentTable.fixedEntries[index]
                    }
                    // The result is the segment's key, not the segment itself.
                    result = segment.key
                }
                9 -> {
                    val values = os[0] as DoubleArray
                    val other = os[1] as Iterable<*>
                    // The set from SetConversions is the result, and the Boolean from
                    // CollectionOps is cast but not kept.
                    result = SetConversions.dispatch(237896, values) as Set<*>
                    CollectionOps.dispatchCollectionOp(157319, result, other) as Boolean
                }
                10 -> {
                    val buffer = os[0] as SegmentBuffer
                    val index = os[1] as Int
                    val segment = os[2] as Segment
                    buffer.segments.add(segment)
                    // With index -1 the segment is new; otherwise it replaces an existing dynamic
                    // entry, and only the size difference counts against the budget.
                    var delta = segment.size
                    if (index != -1) {
                        delta -= buffer.entries[buffer.nextIndex + 1 + index]!!.size
                    }
                    val limit = buffer.maxByteCount
                    // A segment larger than the whole budget is not stored, and the buffer alone
                    // is passed to another static branch instead.
                    if (delta > limit) {
                        dispatchStatic(145813, buffer)
                    } else {
                        // The bytes to free are the overflow after adding delta: byteCount 4000,
                        // delta 200 and limit 4096 ask for 104 bytes to be evicted.
                        val evicted = dispatchStatic(95936, buffer, buffer.byteCount + delta - limit) as Int
                        if (index == -1) {
                            // When the array is full it doubles and the old entries move to its
                            // upper half, so 8 full slots land at 8 to 15 and nextIndex becomes 7.
                            if (buffer.entryCount + 1 > buffer.entries.size) {
                                val grown = arrayOfNulls<Segment>(buffer.entries.size * 2)
                                System.arraycopy(buffer.entries, 0, grown, buffer.entries.size, buffer.entries.size)
                                buffer.nextIndex = buffer.entries.size - 1
                                buffer.entries = grown
                            }
                            // New entries are written at nextIndex and nextIndex moves down,
                            // keeping the newest entry at the lowest occupied position.
                            val position = buffer.nextIndex
                            buffer.nextIndex = position - 1
                            buffer.entries[position] = segment
                            buffer.entryCount = buffer.entryCount + 1
                        } else {
                            buffer.entries[index + (buffer.nextIndex + 1 + index + evicted)] = segment
                        }
                        // byteCount grows by delta only when the segment was stored.
                        buffer.byteCount += delta
                    }
                }
                11 -> {
                    val buffer = os[0] as SegmentBuffer
                    var bytesToFree = os[1] as Int
                    var evicted = 0
                    if (bytesToFree > 0) {
                        var position = buffer.entries.size - 1
                        // Eviction walks from the last index, where the oldest entries sit, and
                        // stops once enough bytes are freed. With sizes 100 then 50 and 120 bytes
                        // to free, both are evicted, because 20 bytes were still owed after the
                        // first.
                        while (position >= buffer.nextIndex && bytesToFree > 0) {
                            val size = buffer.entries[position]!!.size
                            bytesToFree -= size
                            buffer.byteCount -= size
                            buffer.entryCount = buffer.entryCount - 1
                            evicted++
                            position--
                        }
                        // The surviving entries slide toward the end by the evicted count, so the
                        // occupied block stays contiguous up to the last index, and nextIndex
                        // moves up by the same amount.
                        System.arraycopy(
                            buffer.entries, buffer.nextIndex + 1,
                            buffer.entries, buffer.nextIndex + 1 + evicted, buffer.entryCount
                        )
                        buffer.nextIndex = buffer.nextIndex + evicted
                    }
                    result = evicted
                }
                13 -> {
                    // The index is read from the second argument, and the first argument is not
                    // used here.
                    val index = os[1] as Int
                    var isFixed = true
                    // An index counts as fixed only when it lies in the range 0 to
                    // fixedEntries.size - 1; negative and larger values do not.
                    if (index >= 0) {
                        if (index > SegmentTable.fixedEntries.size - 1) {
                            isFixed = false
                        }
                    } else {
                        isFixed = false
                    }
                    result = isFixed
                }
                else -> {
                    return null
                }
            }
            return result
        }
    }
}

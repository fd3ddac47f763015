/*
 * Encodes lists of header fields into HPACK bytes in the out buffer, and keeps a dynamic table of
 * sent headers so that repeats can go out as short indexes. Every operation runs through dispatch,
 * which reduces an id modulo a divisor derived from KeyState.key() and picks a case: header block,
 * string literal, prefixed integer, resize, clear, evict or insert. The header-block case
 * re-enters dispatch with strings, integers and new entries, so the cases share entryCount,
 * dynamicSize, tableHead and the array. A capacity change is only recorded at first; its
 * size-update bytes are written at the start of the next header block.
 */
package app.core

import java.util.Arrays
import kotlin.jvm.JvmOverloads

@Instrumented
class HpackEncoder @Instrumented @JvmOverloads constructor(@Instrumented @JvmField var maxTableSize: Int = 4096,
                                                           @JvmField val useHuffman: Boolean = true,
                                                           @Instrumented @JvmField val out: Buffer2) {
    /**
     * Set when case 1 changes the capacity. The next header block then writes size updates before
     * its first header and clears this flag.
     */
    @JvmField
    var tableChanged: Boolean = false

    @Instrumented
    @JvmField
    var entryCount: Int = 0

    @Instrumented
    @JvmField
    var dynamicSize: Int = 0

    /**
     * Holds the lowest capacity set since the last header block, or Int.MAX_VALUE if none was
     * lowered. For example, going from 4096 down to 1000 and then up to 2000 makes the next block
     * announce 1000 and then 2000.
     */
    @JvmField
    var minUnacknowledged: Int = Int.MAX_VALUE

    @Instrumented
    @JvmField
    var capacity: Int = maxTableSize

    /**
     * Entries fill from the end toward the front. The newest is at tableHead + 1 and the oldest at
     * the last index; tableHead is the next free slot, and the array doubles when it is full.
     */
    @Instrumented
    @JvmField
    var dynamicTable: Array<TimeRange2?> = arrayOfNulls(8)

    @JvmField
    var tableHead: Int = SumOps.add(dynamicTable.size, -1)

    // Routes an operation id to its implementation; only eviction returns a value.
    private fun hpackHeaderSize(i: Int, vararg os: Any?): Any? {
        var result: Int? = null
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                maxTableSize = os[0] as Int
                // A requested size of 65536 gives an effective capacity of 16384, while 4096 stays
                // 4096. An unchanged capacity queues no update.
                val effective = Math.min(maxTableSize, 16384)
                val previous = capacity
                if (previous != effective) {
                    if (effective < previous) {
                        minUnacknowledged = Math.min(minUnacknowledged, effective)
                    }
                    tableChanged = true
                    capacity = effective
                    val newCapacity = capacity
                    val currentSize = dynamicSize
                    // Shrinking below the bytes already stored trims the table at once. With zero
                    // capacity an operation that takes no argument runs; otherwise the excess is
                    // passed on, e.g. 3000 - 1000 = 2000.
                    if (newCapacity < currentSize) {
                        if (newCapacity == 0) {
                            hpackHeaderSize(353014)
                        } else {
                            hpackHeaderSize(272438, currentSize - newCapacity) as Int
                        }
                    }
                }
            }
            2 -> {
                var data = os[0] as ByteSequence
                val length: Int
                val huffmanFlag: Int
                if (useHuffman) {
                    // Case 2 writes one string literal. It first totals the Huffman code lengths
                    // of the bytes, masking each with 255 before it indexes codeLengths.
                    val byteCount = data.dispatch(161184) as Int
                    var bitCount = 0L
                    for (index in 0 until byteCount) {
                        val symbol = ByteMath.call(49883, data.dispatch(46066, index) as Byte, 255) as Int
                        bitCount += HuffmanTable.codeLengths[symbol].toLong()
                    }
                    // Huffman coding is used only when it makes the string shorter.
                    if (((bitCount + 7) shr 3).toInt() < (data.dispatch(257090) as Int)) {
                        // The estimate rounds bits up to whole bytes: 20 bits give (20 + 7) shr 3
                        // = 3. So a 4-byte string is Huffman-coded, while a 3-byte one is not.
                        val sink = Buffer2()
                        val inputSize = data.dispatch(303153) as Int
                        var accumulator = 0L
                        var accumulatorBitCount = 0
                        var index = 0
                        while (index < inputSize) {
                            val symbol = ByteMath.call(49883, data.dispatch(280123, index) as Byte, 255) as Int
                            val code = HuffmanTable.codes[symbol]
                            val codeBitCount = HuffmanTable.codeLengths[symbol]
                            // Each code is appended at the low end of the accumulator. While at
                            // least 8 bits are pending, the count drops by 8 and the byte just
                            // above the remaining bits is emitted.
                            accumulator = (accumulator shl codeBitCount.toInt()) or code.toLong()
                            accumulatorBitCount = AddOps.add(accumulatorBitCount, codeBitCount.toInt())
                            while (accumulatorBitCount >= 8) {
                                accumulatorBitCount = IntMath.add(accumulatorBitCount, -8)
                                sink.dispatch(334412, (accumulator shr accumulatorBitCount).toInt())
                            }
                            index = AddOps.add(index, 1)
                        }
                        // The leftover bits move to the top of a final byte and the rest is filled
                        // with ones. With 3 leftover bits the shift is 5 and the fill is 255 ushr
                        // 3 = 31.
                        if (accumulatorBitCount > 0) {
                            // Pad the last byte with the high bits of the end-of-string code.
                            sink.dispatch(8267, ((accumulator shl (8 - accumulatorBitCount)) or (255L ushr accumulatorBitCount)).toInt())
                        }
                        data = sink.dispatch(66026) as ByteSequence
                        length = data.dispatch(84425) as Int
                        huffmanFlag = 128
                    } else {
                        length = data.dispatch(364545) as Int
                        huffmanFlag = 0
                    }
                } else {
                    length = data.dispatch(364545) as Int
                    huffmanFlag = 0
                }
                // The length goes out under a 7-bit prefix (mask 127), with 128 as the Huffman
                // flag; the bytes follow, compressed or raw.
                dispatch(207202, length, 127, huffmanFlag)
                out.dispatch(226410, data)
            }
            3 -> {
                val headerBlock = os[0] as List<*>
                // Pending size updates must come before every header of the block. They use a
                // 5-bit prefix (mask 31) with the pattern bit 32. The interim minimum goes first,
                // and only when it is below the final capacity.
                if (tableChanged) {
                    val smallest = minUnacknowledged
                    if (smallest < capacity) {
                        dispatch(157321, smallest, 31, 32)
                    }
                    tableChanged = false
                    minUnacknowledged = Int.MAX_VALUE
                    dispatch(126625, capacity, 31, 32)
                }
                val count = headerBlock.size
                var index = 0
                while (index < count) {
                    val header = headerBlock[index] as TimeRange2
                    val name = header.name.dispatch(314671) as ByteSequence
                    val value = header.value
                    val staticIndex = StaticHeaderTable.nameToIndex[name]
                    var headerIndex = -1
                    var headerNameIndex = -1
                    if (staticIndex != null) {
                        headerNameIndex = AddOps.add(staticIndex, 1)
                        // staticIndex + 1 is the 1-based index, so entries[headerNameIndex - 1] is
                        // the entry for the name itself. For indexes 2 to 7, the value is checked
                        // against that entry and the one after it, and a match gives a fully
                        // indexed field.
                        if (headerNameIndex in 2..7) {
                            if (StaticHeaderTable.entries[headerNameIndex - 1].value == value) {
                                headerIndex = headerNameIndex
                            } else if (StaticHeaderTable.entries[headerNameIndex].value == value) {
                                headerIndex = headerNameIndex + 1
                            }
                        }
                    }
                    if (headerIndex == -1) {
                        // Dynamic entries are searched newest first. The newest maps to
                        // entries.size + 1, the next to entries.size + 2, so the indexes continue
                        // after the static table. A match on name alone is kept only if no static
                        // name index was found.
                        var slot = tableHead + 1
                        val tableLength = dynamicTable.size
                        while (slot < tableLength) {
                            if (dynamicTable[slot]!!.name == name) {
                                if (dynamicTable[slot]!!.value == value) {
                                    headerIndex = SumOps.add(StaticHeaderTable.entries.size, slot - tableHead)
                                    break
                                }
                                if (headerNameIndex == -1) {
                                    headerNameIndex = slot - tableHead + StaticHeaderTable.entries.size
                                }
                            }
                            slot = IntMath.add(slot, 1)
                        }
                    }
                    if (headerIndex != -1) {
                        // Indexed header field.
                        dispatch(65233, headerIndex, 127, 128)
                    } else if (headerNameIndex == -1) {
                        // Literal header field with a new name, added to the table.
                        out.dispatch(168858, 64)
                        dispatch(203363, name)
                        dispatch(280103, value)
                        hpackHeaderSize(111285, header)
                    } else if ((name.dispatch(364546, TimeRange2.PREFIX) as Boolean) && TimeRange2.EXEMPT_NAME != name) {
                        // Literal header field without indexing.
                        dispatch(92092, headerNameIndex, 15, 0)
                        dispatch(65231, value)
                    } else {
                        // Literal header field with an indexed name, added to the table.
                        dispatch(218713, headerNameIndex, 63, 64)
                        dispatch(280103, value)
                        hpackHeaderSize(111285, header)
                    }
                    index = AddOps.add(index, 1)
                }
            }
            4 -> {
                // Case 4 writes an integer with a prefix. prefixMask is the largest value the
                // prefix holds, and bits are the flag bits that share the first byte.
                val value = os[0] as Int
                val prefixMask = os[1] as Int
                val bits = os[2] as Int
                val target: Buffer2
                var remaining: Int
                if (value < prefixMask) {
                    target = out
                    remaining = value or bits
                } else {
                    // A larger value fills the prefix and then sends value - prefixMask in 7-bit
                    // groups, lowest first, with 128 marking that more follow. Value 1337 with
                    // mask 31 gives 31, then 154, then 10.
                    out.dispatch(257109, BitOps.or(bits, prefixMask))
                    remaining = value - prefixMask
                    while (remaining >= 128) {
                        val low = MaskOps.and(remaining, 127)
                        out.dispatch(76770, 128 or low)
                        remaining = remaining ushr 7
                    }
                    target = out
                }
                target.dispatch(26889, remaining)
            }
            10 -> {
                ArrayOps3.call(134318, dynamicTable, null, 0, 0, 6, null)
                tableHead = IntMath.add(dynamicTable.size, -1)
                entryCount = 0
                dynamicSize = 0
            }
            11 -> {
                // Case 11 drops the oldest entries until the requested bytes are covered. It may
                // free more, since only whole entries are removed.
                var bytesToRecover = os[0] as Int
                var entriesToEvict = 0
                if (bytesToRecover > 0) {
                    // Evict the oldest entries, which sit at the end of the array.
                    var slot = IntMath.add(dynamicTable.size, -1)
                    while (slot >= tableHead && bytesToRecover > 0) {
                        bytesToRecover -= dynamicTable[slot]!!.size
                        dynamicSize -= dynamicTable[slot]!!.size
                        entryCount = SumOps.add(entryCount, -1)
                        entriesToEvict = SumOps.add(entriesToEvict, 1)
                        slot -= 1
                    }
                    // The remaining entries shift toward the end to close the gap. With 8 slots,
                    // entries at 5 to 7 and one eviction, slots 5 and 6 move to 6 and 7, slot 5 is
                    // nulled, and tableHead goes from 4 to 5.
                    System.arraycopy(dynamicTable, tableHead + 1, dynamicTable, IntMath.add(tableHead, 1) + entriesToEvict, entryCount)
                    Arrays.fill(dynamicTable, tableHead + 1, AddOps.add(tableHead, 1) + entriesToEvict, null)
                    tableHead += entriesToEvict
                }
                result = entriesToEvict
            }
            12 -> {
                // Case 12 stores one entry. An entry larger than the whole capacity is not stored;
                // the operation that takes no argument runs instead.
                val entry = os[0] as TimeRange2
                val delta = entry.size
                // Before storing, dynamicSize + delta - capacity bytes are passed on, e.g. 4000 +
                // 200 - 4096 = 104.
                val limit = capacity
                if (delta > limit) {
                    hpackHeaderSize(353014)
                } else {
                    // Clear some table space for this new entry.
                    hpackHeaderSize(272438, IntMath.add(dynamicSize, delta) - limit) as Int
                    // Growth happens only when every slot is full, which leaves tableHead at -1.
                    // The old contents move into the upper half of the doubled array, and
                    // tableHead points just below them.
                    if (entryCount + 1 > dynamicTable.size) {
                        val doubled = arrayOfNulls<TimeRange2>(dynamicTable.size * 2)
                        System.arraycopy(dynamicTable, 0, doubled, dynamicTable.size, dynamicTable.size)
                        tableHead = SumOps.add(dynamicTable.size, -1)
                        dynamicTable = doubled
                    }
                    val slot = tableHead
                    tableHead = slot - 1
                    dynamicTable[slot] = entry
                    entryCount = SumOps.add(entryCount, 1)
                    dynamicSize += delta
                }
            }
            else -> return null
        }
        return result
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return hpackHeaderSize(i, *os)
    }

    companion object {

        @JvmStatic
        fun size(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                9 -> {
                    // Case 9 counts an Iterable. A Collection reports its size directly; anything
                    // else is walked once.
                    val iterable = os[0] as Iterable<*>
                    val count: Int
                    if (iterable is Collection<*>) {
                        count = iterable.size
                    } else {
                        var initialCount = 0
                        for (element in iterable) {
                            initialCount += 1
                            // Counting past Int.MAX_VALUE wraps the count negative, and that case
                            // is handed to ListUtils.throwCountOverflow.
                            if (initialCount < 0) {
                                ListUtils.throwCountOverflow()
                            }
                        }
                        count = initialCount
                    }
                    return count
                }
                else -> return null
            }
        }

    }
}

/*
 * Gathers the values of a Record and builds it only after checking the required ones. Values
 * arrive either through setter cases of the code-switched handler, each returning the builder for
 * chaining, or through a private constructor that reads them from a RecordSource. The build case
 * adds a computed text piece for each unset property in the order id, date, kind, then throws
 * IllegalStateException with a prefix followed by those pieces. Callers must therefore set id,
 * date and kind before building.
 */
package app.core

import java.util.Date

/** Builder for [Record]; every property except [detail] is required. */
@KeepMarker4
class WalgreensRecord() : BuilderBase() {
    @JvmField
    var id: Long? = null

    @JvmField
    var date: Date? = null

    @JvmField
    var kind: RecordKind? = null

    @JvmField
    var detail: RecordDetail? = null

    private constructor(source: RecordSource) : this() {
        // The source's id is cast to a non-null Long, so a source without an id fails here, while
        // date, kind and detail may come back null.
        id = source.dispatch(53721) as Long
        date = source.dispatch(333823) as Date?
        kind = source.dispatch(191851) as RecordKind?
        detail = source.dispatch(161156) as RecordDetail?
    }

    /**
     * The Byte parameter only separates this public constructor from the private one and is never
     * read.
     */
    constructor(source: RecordSource, marker: Byte) : this(source)

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // Collects the names of unset required properties before building
                val id = this.id
                var missing = ""
                if (id == null) {
                    val builder = StringBuilder().append("")
                    val key = (SaltState.value() xor 0x4bc0).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val codec = CharCodec.of(code)
                        val decoded = codec.decode(code)
                        // The offset is three times key plus the index. For a key of 2 at index 1
                        // it is 7, so that character's code is lowered by 7.
                        val offset = IntOps.add(key + key, key) + index
                        codes[index] = codec.encode(decoded - offset)
                        index = IntArith.plus(index, 1)
                    }
                    // Assignment is enough here because id is checked first, while missing still
                    // holds nothing.
                    missing = builder.append(String(codes, 0, index)).toString()
                }
                if (this.date == null) {
                    missing += StringDecoder.decode(
                        "",
                        BitMixer.mix(ShiftState.value(), 20731).toShort(),
                        BitMixer.mix(ShiftState.value(), 19536).toShort()
                    )
                }
                if (this.kind == null) {
                    val builder = StringBuilder().append(missing)
                    val key = (ShiftState.value() xor 0x4191).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val codec = CharCodec.of(code)
                        val decoded = codec.decode(code)
                        // Here the offset, key+key+key plus the index, is added to each code
                        // instead of subtracted.
                        val offset = IntOps.add(IntArith.plus(key, key) + key, index)
                        codes[index] = codec.encode(offset + decoded)
                        index++
                    }
                    missing = builder.append(String(codes, 0, index)).toString()
                }
                if (missing.isEmpty()) {
                    // The Record is built only when missing stays empty. id is unwrapped with !!,
                    // and detail passes through even when null.
                    return Record(this.id!!, this.date, this.kind, detail, 0.toByte())
                }
                val key = BitCombiner.combine(MaskState.value(), -19082).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.of(code)
                    val decoded = codec.decode(code)
                    codes[index] = codec.encode(IntArith.plus(IntArith.plus(key + key, index), decoded))
                    index++
                }
                val prefix = String(codes, 0, index)
                // Otherwise the message is the computed prefix followed by the accumulated pieces.
                throw IllegalStateException(StringBuilder(prefix).append(missing).toString())
            }
            2 -> {
                val kind = os[0] as RecordKind?
                if (kind != null) {
                    this.kind = kind
                    return this
                }
                val key = BitCombiner.combine(MaskState.value(), -18799).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.of(code)
                    codes[index] = codec.encode(codec.decode(code) - IntArith.plus(key + key, index))
                    index++
                }
                throw NullPointerException(String(codes, 0, index))
            }
            3 -> {
                detail = os[0] as RecordDetail?
                return this
            }
            4 -> {
                id = os[0] as Long
                return this
            }
            5 -> {
                val date = os[0] as Date?
                if (date != null) {
                    this.date = date
                    return this
                }
                val key = (MaskState.value() xor 0xffff834a.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.of(code)
                    codes[index] = codec.encode(codec.decode(code) - (key + index))
                    index++
                }
                throw NullPointerException(String(codes, 0, index))
            }
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        /** Pairs the values of two arrays index by index, up to the shorter length. */
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                9 -> {
                    val first = os[0] as DoubleArray
                    val second = os[1] as DoubleArray
                    // Example: arrays of sizes 3 and 5 give three pairs, each built by
                    // ValueHolder7 from the two doubles at one index, and the last two values of
                    // the longer array are dropped.
                    val min = Math.min(first.size, second.size)
                    val list = ArrayList<Pair<*, *>>(min)
                    for (index in 0 until min) {
                        val x = first[index]
                        val y = second[index]
                        list.add(ValueHolder7.createPair(333821, x, y) as Pair<*, *>)
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}

/*
 * Holds a keyed snapshot of a named byte payload with a timestamp, an optional access time and an
 * optional version, and gives it value semantics. Equality and hash both cover all six fields and
 * compare the payload by content. The text form interleaves decoded labels with the fields in
 * declaration order. A companion helper fills a caller-supplied map from a double array.
 */
package app.core

import java.util.Arrays
import java.util.Date

/** Immutable value record compared field by field. */
@KeepMarker4
class SnapshotRecord private constructor(
    override val token: RecordKey,
    override val timestamp: Date,
    @KeepMarker4 override val accessTime: Long?,
    @KeepMarker4 override val version: Long?,
    override val name: String,
    override val payload: ByteArray
) : SnapshotRecordBase() {

    /**
     * This is the only constructor callers outside the class can use; it forwards the six field
     * values to the private one.
     */
    constructor(
        token: RecordKey,
        timestamp: Date,
        accessTime: Long?,
        version: Long?,
        name: String,
        payload: ByteArray,
        marker: Byte
    ) : this(token, timestamp, accessTime, version, name, payload)

    override fun hashCode(): Int {
        // Each field's hash is folded into an accumulator that is multiplied by 1000003 before the
        // next field joins, so reordering these steps changes every hash.
        val head = BitOps.xor(XorOps.xor(token.hashCode(), 1000003) * 1000003, timestamp.hashCode()) * 1000003
        // A null accessTime or version contributes 0 instead of throwing.
        val mixed = (head xor (accessTime?.hashCode() ?: 0)) * 1000003
        val versionHash = version?.hashCode() ?: 0
        // The and/or expression equals mixed xor versionHash. The payload is hashed by content so
        // the hash stays consistent with Arrays.equals in equals.
        return XorOps.xor(
            BitOps.xor(((versionHash.inv() and mixed) or (mixed.inv() and versionHash)) * 1000003, name.hashCode()) * 1000003,
            Arrays.hashCode(payload)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        var result = false
        // Any SnapshotRecordBase qualifies, not just this class, so two implementations with equal
        // fields compare equal.
        if (other is SnapshotRecordBase) {
            if (token == other.token &&
                timestamp == other.timestamp &&
                (if (accessTime == null) other.accessTime == null else accessTime == other.accessTime) &&
                (if (version == null) other.version == null else version == other.version) &&
                name == other.name &&
                Arrays.equals(payload, other.payload)
            ) {
                result = true
            }
        }

        return result
    }

    override fun toString(): String {
        // Each loop below decodes one label. It walks the source string's code points, shifts each
        // one by a seed-derived key plus its position, and writes the result into an array sized
        // by the string's char count. That size is enough because a string never has more code
        // points than chars.
        val key1 = KeyOps.derive(SecondarySeed.value(), 17385).toShort().toInt()
        val seed1 = SecondarySeed.value()
        // This and/or form equals seed1 xor 20647, truncated to a Short.
        val shift1 = ((20647.inv() and seed1) or (seed1.inv() and 0x50a7)).toShort().toInt()
        val codePoints1 = IntArray("".length)
        val reader1 = CodePointReader("")
        var index1 = 0
        while (reader1.hasNext()) {
            val codePoint = reader1.next()
            val codec = GlyphCodec.of(codePoint)
            codePoints1[index1] = codec.fromOffset(codec.toOffset(codePoint) - OffsetOps.offset(key1, index1) - shift1)
            index1 = SumOps.sum(index1, 1)
        }
        val builder = StringBuilder(String(codePoints1, 0, index1)).append(token)

        val key2 = (PrimarySeed.value() xor 0x79a0).toShort().toInt()
        val mask2 = (PrimarySeed.value() xor 0x6fe5).toShort().toInt()
        val codePoints2 = IntArray("".length)
        val reader2 = CodePointReader("")
        var index2 = 0
        while (reader2.hasNext()) {
            val codePoint = reader2.next()
            val codec = GlyphCodec.of(codePoint)
            val shifted = AddOps.add(key2 + index2, codec.toOffset(codePoint))
            // (a and b) + (a or b) equals a + b, so this adds mask2 to shifted; the same identity
            // makes the next line an increment.
            codePoints2[index2] = codec.fromOffset((shifted and mask2) + (shifted or mask2))
            index2 = (index2 and 1) + (index2 or 1)
        }
        val builder1 = builder.append(String(codePoints2, 0, index2)).append(timestamp)
            .append(DualDecoder.decode("",
                BitOps.xor(TertiarySeed.value(), -15937).toShort(),
                BitOps.xor(TertiarySeed.value(), -12435).toShort()))
            .append(accessTime)

        val key3 = BitOps.xor(PrimarySeed.value(), 24765).toShort().toInt()
        val codePoints3 = IntArray("".length)
        val reader3 = CodePointReader("")
        var index3 = 0
        while (reader3.hasNext()) {
            val codePoint = reader3.next()
            val codec = GlyphCodec.of(codePoint)
            codePoints3[index3] = codec.fromOffset(
                codec.toOffset(codePoint) - AddOps.add(SumOps.sum(OffsetOps.offset(key3, key3), key3), index3))
            index3 = (index3 and 1) + (index3 or 1)
        }
        val builder2 = builder1.append(String(codePoints3, 0, index3)).append(version)

        val seed4 = SecondarySeed.value()
        val key4 = ((21637.inv() and seed4) or (seed4.inv() and 0x5485)).toShort().toInt()
        val shift4 = KeyOps.derive(SecondarySeed.value(), 16946).toShort().toInt()
        val codePoints4 = IntArray("".length)
        val reader4 = CodePointReader("")
        var index4 = 0
        while (reader4.hasNext()) {
            val codePoint = reader4.next()
            val codec = GlyphCodec.of(codePoint)
            codePoints4[index4] = codec.fromOffset(
                SumOps.sum((key4 and index4) + (key4 or index4), codec.toOffset(codePoint)) - shift4)
            index4 = AddOps.add(index4, 1)
        }
        val builder3 = builder2.append(String(codePoints4, 0, index4)).append(name)

        val seed5 = PrimarySeed.value()
        val key5 = ((seed5 or 0x1a87) and (seed5.inv() or 6791.inv())).toShort().toInt()
        val codePoints5 = IntArray("".length)
        val reader5 = CodePointReader("")
        var index5 = 0
        while (reader5.hasNext()) {
            val codePoint = reader5.next()
            val codec = GlyphCodec.of(codePoint)
            val offset = codec.toOffset(codePoint)
            codePoints5[index5] = codec.fromOffset(SumOps.sum(SumOps.sum(key5, key5), key5) + index5 + offset)
            index5 = SumOps.sum(index5, 1)
        }
        // Arrays.toString prints the payload's contents rather than the array's identity.
        val builder4 = builder3.append(String(codePoints5, 0, index5)).append(Arrays.toString(payload))

        val seed6 = AuxSeed.value()
        return builder4.append(MaskDecoder.decode("",
            ((seed6 or 0x5ba7) and (seed6.inv() or 23463.inv())).toShort())).toString()
    }

    companion object {
        /** Puts each value into [token] under the key that [arg] gives for it. */
        fun <K> fillMap(
            dispatcher: DoubleArray,
            token: MutableMap<K, Double>,
            arg: Dispatchable16<Double, K>
        ): MutableMap<K, Double> {
            // An empty array leaves the map untouched. When two values map to the same key, the
            // later one in array order replaces the earlier.
            for (value in dispatcher) {
                token.put(arg.transform(value), value)
            }
            // Returns the same map it was given, now mutated, not a copy.
            return token
        }
    }
}

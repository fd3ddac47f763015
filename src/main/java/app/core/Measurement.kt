/*
 * Holds a labelled measurement made of a double array, a weight, a unit and a tag, and reaches its
 * members through integer-coded dispatch. The instance dispatch reduces an id modulo a value
 * derived from Tuning.key(). The remainder then reads a field, assigns one from args[0], or calls
 * equals, hashCode or toString. The companion's callStatic builds a copy whose fields come from a
 * source where a bit mask says so, or resolves a SourceHandle to an unwrapped entry. Equality and
 * hashing both treat the array by content rather than by identity.
 */
package app.core

import java.util.Arrays

@KeepMarker4
public class Measurement @KeepMarker4 constructor(

    @KeepMarker4
    public var label: String,

    @KeepMarker4
    public var values: DoubleArray,

    public var weight: Double,

    @KeepMarker4
    public var unit: String = "",

    @KeepMarker4
    public var tag: String = "",
)
{
    // Routes a member id to the matching accessor or override.
    private fun memberDispatch(
        id: Int,
        vararg args: Any?,
    ): Any? {
        // The remainder picks the case: 1 to 5 read a field, and 6 to 10 assign args[0] after a
        // cast and return null, so an argument of the wrong type throws ClassCastException. A
        // negative id gives a remainder of zero or less, which matches no case and returns null.
        return when (id % (0x4F9F5F50 xor Tuning.key())) {
            1 -> label
            2 -> values
            3 -> weight
            4 -> unit
            5 -> tag
            6 -> {
                unit = args[0] as String
                null
            }
            7 -> {
                weight = args[0] as Double
                null
            }
            8 -> {
                tag = args[0] as String
                null
            }
            9 -> {
                label = args[0] as String
                null
            }
            10 -> {
                values = args[0] as DoubleArray
                null
            }
            // A remainder can reach these larger cases only when the divisor's magnitude is
            // greater than them.
            1749 -> equals(args[0])
            2175 -> hashCode()
            3460 -> toString()
            else -> null
        }
    }

    /**
     * Spreads the vararg array so that args keeps the same indices inside memberDispatch.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? = memberDispatch(id, *args)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class; a null other yields a null class and therefore
        // false.
        if (Measurement::class.java != other?.javaClass) return false

        other as Measurement

        // The array is compared element by element with contentEquals, so two distinct arrays with
        // equal contents still match.
        return label == other.label &&
            values.contentEquals(other.values) &&
            weight == other.weight &&
            unit == other.unit &&
            tag == other.tag
    }

    /**
     * Mixes the same five fields in the same order as equals, using multiplier 31, with the array
     * hashed by content.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + values.contentHashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }

    @KeepMarker4
    override fun toString(): String {
        // Appends the label, the array as formatted by Arrays.toString (for example [1.0, 2.5]),
        // the weight, the unit and the tag, each after a segment decoded at run time, then ends
        // with a closing segment.
        val builder = StringBuilder()

        // Decodes the masked text segments placed around the values.
        val openKey = (MixSeed.value() xor 0x7D2F).toShort()
        val openCodes = IntArray("".length)
        val openReader = CodePointReader("")
        var openLength = 0
        while (openReader.hasMore()) {
            val code = openReader.nextCode()
            val codec = GlyphCodec.of(code)
            // Shifts each code point by twice the key plus its position and converts it back with
            // the GlyphCodec chosen for that code point; openLength counts the filled slots, so
            // String(openCodes, 0, openLength) reads only those.
            openCodes[openLength] = codec.fromValue(codec.toValue(code) + (openKey + openKey + openLength))
            openLength++
        }
        builder.append(String(openCodes, 0, openLength)).append(label)
        // The segments around the array and the weight use helper decoders whose keys are seed
        // values XORed with constants; toShort keeps only the low 16 bits of each key.
        builder.append(CipherText.decode("", (BaseSeed.value() xor 0x3E7D).toShort())).append(Arrays.toString(values))
            .append(MaskedText.decode("", (SaltSeed.value() xor -0x1B94).toShort())).append(weight)
        builder.append(ScrambledText.decode("", (Tuning.key() xor 0x5445).toShort())).append(unit)

        val tagKey = KeyMix.combine(SaltSeed.value(), -18859).toShort()
        val tagShift = KeyMix.combine(SaltSeed.value(), -970).toShort()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasMore()) {
            val code = tagReader.nextCode()
            val codec = GlyphCodec.of(code)
            // Unlike the opening segment, this one subtracts the key plus the position and then a
            // second shift.
            tagCodes[tagLength] = codec.fromValue(codec.toValue(code) - (tagKey + tagLength) - tagShift)
            tagLength++
        }
        builder.append(String(tagCodes, 0, tagLength)).append(tag)

        val closeKey = (MixSeed.value() xor 0x6822).toShort()
        val closeShift = KeyMix.combine(MixSeed.value(), 30610).toShort()
        val closeCodes = IntArray("".length)
        val closeReader = CodePointReader("")
        var closeLength = 0
        while (closeReader.hasMore()) {
            val code = closeReader.nextCode()
            val codec = GlyphCodec.of(code)
            // The closing segment adds the key, the position and the shift to each code value.
            closeCodes[closeLength] = codec.fromValue(closeKey + closeLength + codec.toValue(code) + closeShift)
            closeLength++
        }
        return builder.append(String(closeCodes, 0, closeLength)).toString()
    }

    companion object {
        @JvmStatic
        fun callStatic(
            id: Int,
            vararg args: Any?,
        ): Any? {
            when (id % (0x4F9F5F50 xor Tuning.key())) {
                13 -> {
                    // The arguments are the source, five candidate values and a mask, and each set
                    // bit takes that field from the source instead: 1 label, 2 values, 4 weight, 8
                    // unit, 16 tag. For example, mask 5 keeps the source's label and weight and
                    // uses the given values, unit and tag.
                    val source = args[0] as Measurement
                    var label = args[1] as String?
                    var values = args[2] as DoubleArray?
                    var weight = args[3] as Double
                    var unit = args[4] as String?
                    var tag = args[5] as String?
                    val mask = args[6] as Int
                    if ((mask and 1) != 0) label = source.label
                    // The source's array reference is reused as it is, so the copy and the source
                    // share the same array.
                    if ((mask and 2) != 0) values = source.values
                    if ((mask and 4) != 0) weight = source.weight
                    if ((mask and 8) != 0) unit = source.unit
                    if ((mask and 16) != 0) tag = source.tag
                    // Any field that is still null after masking throws NullPointerException here.
                    return Measurement(label!!, values!!, weight, unit!!, tag!!)
                }
                14 -> {
                    // A null resolution returns null, and so does an entry for which the
                    // EntryRules check returns true; otherwise the entry is unwrapped and
                    // returned.
                    var entry: ResolvedEntry? = EntryResolver.resolve(args[0] as SourceHandle)
                    var result: Any? = null
                    if (entry != null) {
                        if (EntryRules.callStatic(72918, entry) as Boolean) {
                            entry = null
                        }
                        if (entry != null) {
                            result = EntryResolver.unwrap(entry)
                        }
                    }
                    return result
                }
                else -> return null
            }
        }
    }
}

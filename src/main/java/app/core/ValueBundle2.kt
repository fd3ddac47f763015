/*
 * Immutable Gson-mapped record of five strings, with only description nullable. Field access,
 * equals, hashCode and toString all go through dispatchValue by opcode. equals and hashCode use
 * the same five fields, so equal instances hash alike. The companion's copy builds a new instance,
 * taking chosen fields from a source by bitmask, and also offers a copySign branch.
 */
package app.core

import com.google.gson.annotations.SerializedName

@KeepMarker4
class ValueBundle2(
    @SerializedName("") @JvmField val id: String,
    @SerializedName("B<708") @JvmField val label: String,
    @SerializedName("") @JvmField val code: String,
    @SerializedName("") @JvmField val unit: String,
    @SerializedName("3?>") @JvmField val description: String?
) {
    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchValue(opcode, *args)

    /**
     * Branches 1–8 are field reads. Branches 3 and 7 both give code, 4 and 8 both give unit, and 5
     * and 6 both give description.
     */
    private fun dispatchValue(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor PrimaryKey.get())) {
        1 -> id
        2 -> label
        3 -> code
        4 -> unit
        5 -> description
        6 -> description
        7 -> code
        8 -> unit
        // Fields are folded in the order id, label, code, unit, description, multiplying the
        // running value by 31 at each step. A null description counts as 0, and Int overflow wraps
        // without error.
        2175 -> ((AddOps.add((id?.hashCode() ?: 0) * 31, label?.hashCode() ?: 0) * 31 + (code?.hashCode() ?: 0)) * 31 +
            (unit?.hashCode() ?: 0)) * 31 + (description?.hashCode() ?: 0)
        // Identity returns true at once; otherwise the argument must be a ValueBundle2 whose five
        // fields all compare equal with ==.
        1749 -> this === args[0] || (args[0] is ValueBundle2 && id == (args[0] as ValueBundle2).id && label == (args[0] as ValueBundle2).label && code == (args[0] as ValueBundle2).code && unit == (args[0] as ValueBundle2).unit && description == (args[0] as ValueBundle2).description)
        3460 -> {
            // toString output is a prefix, then id, label, code, unit and description, each
            // preceded by its own separator piece, and then a suffix.
            val builder = StringBuilder()
            val prefixKey = MixOps.mix(PrimaryKey.get(), 1119).toShort()
            val prefixCodes = IntArray("".length)
            val prefixReader = CodePointReader("")
            var prefixLength = 0
            while (prefixReader.hasNext()) {
                val codePoint = prefixReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val offset = codec.toOffset(codePoint)
                val doubledKey = CombineOps.combine(prefixKey.toInt(), prefixKey.toInt())
                prefixCodes[prefixLength] = codec.fromOffset(offset - CombineOps.combine(doubledKey + prefixKey, prefixLength))
                prefixLength = AddOps.add(prefixLength, 1)
            }
            val withId = builder.append(String(prefixCodes, 0, prefixLength)).append(id)
            val labelKey = MixOps.mix(SecondaryKey.get(), 31280).toShort()
            val withFields = withId.append(DualKeyDecoder.decode("", labelKey, (SecondaryKey.get() xor 0x1d67).toShort())).append(label)
                .append(SingleKeyDecoder.decode("", MixOps.mix(PrimaryKey.get(), 7482).toShort())).append(code)
                .append(KeyedTextDecoder.decode("", MixOps.mix(TertiaryKey.get(), -31362).toShort())).append(unit)
                .append(CodedText.decode("", BlendOps.blend(SecondaryKey.get(), 5248).toShort()))
                .append(description)
            val suffixKey = (PrimaryKey.get() xor 0x5637).toShort()
            val suffixCodes = IntArray("".length)
            val suffixReader = CodePointReader("")
            var suffixLength = 0
            while (suffixReader.hasNext()) {
                val codePoint = suffixReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                suffixCodes[suffixLength] = codec.fromOffset(codec.toOffset(codePoint) - SumOps.sum(suffixKey.toInt(), suffixLength))
                suffixLength++
            }
            withFields.append(String(suffixCodes, 0, suffixLength)).toString()
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun copy(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor PrimaryKey.get())) {
            // Gives the magnitude of the first argument with the sign of the second.
            10 -> Math.copySign(args[0] as Double, args[1] as Double)
            11 -> {
                // Bits 1, 2, 4, 8 and 16 select id, label, code, unit and description. For
                // example, a mask of 5 takes id and code from the source and keeps the other
                // values passed in.
                val vm1 = args[0] as ValueBundle2
                var id = args[1] as String?
                var label = args[2] as String?
                var code = args[3] as String?
                var unit = args[4] as String?
                var description = args[5] as String?
                val mask = args[6] as Int
                // each set bit in the mask takes that value from the source instance
                if (mask and 1 != 0) {
                    id = vm1.id
                }
                if (mask and 2 != 0) {
                    label = vm1.label
                }
                if (mask and 4 != 0) {
                    code = vm1.code
                }
                if (mask and 8 != 0) {
                    unit = vm1.unit
                }
                if (mask and 16 != 0) {
                    description = vm1.description
                }
                // After masking, id, label, code and unit must be non-null or the !! throws
                // NullPointerException; description may stay null.
                ValueBundle2(id!!, label!!, code!!, unit!!, description)
            }
            else -> null
        }
    }

    /**
     * Each override casts the dispatch result, so these opcodes must reach the matching branch or
     * the cast fails.
     */
    override fun equals(other: Any?): Boolean = dispatchValue(335568, other) as Boolean
    override fun hashCode(): Int = dispatchValue(9849) as Int
    override fun toString(): String = dispatchValue(206821) as String
}

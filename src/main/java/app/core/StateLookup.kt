/*
 * Maps a Usage key to a new TransitionState2 built from the Flagged entry in an EnumMap, and
 * returns null when the key is absent. The companion's appendValue writes one field value into a
 * StringBuilder and picks the format from the field's typeIn.
 */
package app.core

import java.util.EnumMap

class StateLookup(
    /** 转换枚举表  */
    val stateMap: EnumMap<Usage, Flagged>
) {
    /**
     * 查询条目
     */
    fun lookupEntry(qvi1: Usage): TransitionState2? {
        val entry: Flagged? = stateMap[qvi1]
        if (entry == null) return null
        // Only the enabled flag and the target come from the entry; the second and third arguments
        // are always null and false.
        return TransitionState2(entry.getEnabled(), null, false, entry.getTarget())
    }

    companion object {
        /**
         * 按字段类型追加值：类型 11 转为 JsonResponse，类型 7 转义后前后加上解码出的字符串
         */
        fun appendValue(
            builder: StringBuilder,
            field: ParcelField<*, *>,
            value: Any?
        ) {
            if (field.typeIn == 11) {
                val jsonResponse = field.concreteType.cast(value) as JsonResponse
                builder.append(jsonResponse.toString())
            } else if (field.typeIn == 7) {
                val key = BitMix.apply(RuntimeSeed.value(), 30376).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNextCodePoint()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val code = codec.toCode(codePoint)
                    // Each code point is shifted by the key plus its position, so the code point
                    // at count 2 has key + 2 added to its code.
                    codes[count] = codec.fromCode(Arith.add(Arith.add(key.toInt(), count), code))
                    count = Arith.add(count, 1)
                }
                val decoded = String(codes, 0, count)
                // The same decoded text is written both before and after the escaped value, so it
                // wraps that value.
                builder.append(decoded)
                builder.append(JsonUtils.escapeJson(value as String))
                builder.append(decoded)
            } else {
                // Any other typeIn appends the value unchanged, and a null value is written as
                // "null".
                builder.append(value)
            }
        }
    }
}

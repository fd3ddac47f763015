/*
 * An immutable pairing of an ApiKey and a Feature, with equality and hashing based on both values
 * and a labelled text form.
 */
package app.core

import java.util.Arrays

class ValuePair(
    val key: ApiKey<*>,
    val value: Feature
) {

    override fun equals(other: Any?): Boolean {
        if (other is ValuePair) {
            // Both fields must match, so instances of any other type, and null, are never equal.
            return key == other.key && value == other.value
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashing both fields through Arrays.hashCode gives equal pairs equal hash codes.
        return Arrays.hashCode(arrayOf(key, value))
    }

    override fun toString(): String {
        val description = TextHelpers.describe(this)
        val firstKey = zll.O(fM.P(), 18760).toShort()
        val firstCodes = IntArray("".length)
        val firstReader = CodePointReader("")
        var firstCount = 0
        // Builds the first label one code point at a time, shifting each code point by a value
        // derived from firstKey and its position.
        while (firstReader.gbk()) {
            val code = firstReader.Cbk()
            val glyph = CharCodec.of(code)
            val plain = glyph.plP(code)
            val shift = GBi.O(firstKey.toInt(), firstCount)
            firstCodes[firstCount] = glyph.DlP((shift and plain) + (shift or plain))
            firstCount = zg.Q(firstCount, 1)
        }
        val withKey = description.add(String(firstCodes, 0, firstCount), key)
        val first = crl.Q()
        val second = crl.Q()
        // The second label comes from dHi.A with two computed shorts, and the value is appended
        // after it.
        return withKey.add(
            dHi.A(
                "",
                ((first or 0x62d9) and (first.inv() or 25305.inv())).toShort(),
                (8072.inv() and second or (second.inv() and 0x1f88)).toShort()
            ),
            value
        ).toString()
    }
}

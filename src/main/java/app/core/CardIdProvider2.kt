/*
 * Builds identifier strings from seeded values: the companion computes a shared default once, and
 * each constructor decodes its own cardId after passing the context to HeaderCard.
 */
package app.core

import android.content.Context

class CardIdProvider2 : HeaderCard {
    override val cardId: String

    companion object {
        @JvmField
        val DEFAULT_ID: String = run {
            val seed = PrimarySeed.value()
            ShiftDecoder.decode("",
                ((seed or 0x1c45) and (seed.inv() or 7237.inv())).toShort(),
                SeedMixer.mix(PrimarySeed.value(), 17801).toShort())
        }
    }

    constructor(context: Context) : super(context) {
        val seed = SecondarySeed.value()
        // 4493 is 0x118d, so shift is seed xor 0x118d, narrowed to a Short and widened back.
        val shift = (4493.inv() and seed or (seed.inv() and 0x118d)).toShort().toInt()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        // decodes one code point per step, shifted by a key that depends on its position
        while (reader.hasMore()) {
            val code = reader.nextCode()
            val codec = GlyphCodec.forCode(code)
            val value = codec.toValue(code)
            val doubled = Addition.sum(shift, shift)
            chars[count] = codec.fromValue(value - Increment.add((doubled and shift) + (doubled or shift), count))
            var carry = 1
            // Adds one to count by carry propagation; e.g. count 3 gives sum 2 carry 2, then sum 0
            // carry 4, then sum 4 carry 0.
            while (carry != 0) {
                val sum = count xor carry
                carry = (count and carry) shl 1
                count = sum
            }
        }
        cardId = String(chars, 0, count)
    }
}

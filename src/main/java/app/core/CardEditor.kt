/*
 * Represents a HeaderBodyChevronCard whose identifier is decoded from seed-derived keys each time
 * an instance is built. Numbered calls are reduced by a seed-derived divisor, and only the
 * identifier's number is answered here. All other numbers go to the parent card. The companion
 * builds a shared default text once, when the class loads, by shifting each code point of an
 * encoded string.
 */
package app.core

import android.content.Context

@KeepMarker4
class CardEditor(context: Context) :
    HeaderBodyChevronCard(context) {

    /**
     * The text seed is read twice and turned into two Short keys: the first is XORed with a
     * constant and inverted, and the second goes through KeyMix. StringDecoder3 uses both keys, so
     * any change to the seed or the constants changes cardId.
     */
    @KeepMarker4
    override val cardId: String = TextSeed.value().let { seed ->
        StringDecoder3.decode(
            "",
            (seed xor 0x536d).inv().toShort(),
            KeyMix.combine(TextSeed.value(), -2447).toShort()
        )
    }

    // Routes numbered calls to this class's members.
    override fun dispatch(code: Int, vararg args: Any?): Any? =
        when (val index = code % (0x4f9f5f50 xor DispatchSeed.value())) {
            // Only remainder 1903 is answered here. Any other remainder, not the original code, is
            // passed to HeaderBodyChevronCard's dispatch.
            1903 -> cardId
            else -> super.dispatch(index, *args)
        }

    companion object {

        @KeepMarker4
        @JvmField
        val defaultText: String = run {
            // Decodes the encoded text when the class is loaded.
            val key = (DispatchSeed.value() xor 0x4b13).toShort()
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is decoded by the codec chosen for it, lowered by the key plus
                // its position, and encoded again. For example, with key 5 the code point at index
                // 2 drops by 7.
                decoded[index] = codec.encode(codec.decode(codePoint) - (key + index))
                index++
            }
            // The array is sized by UTF-16 length, which is never less than the code point count,
            // so only the first index slots are filled and used.
            String(decoded, 0, index)
        }
    }
}

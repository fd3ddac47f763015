/*
 * A card view inflated from the blue card header layout, whose card identifier is decoded once per
 * instance from a constant and two keys derived from MaskProvider.mask(). Keyed calls answer with
 * that identifier or go to HeaderCardView. The companion builds the shared NESTED text once, when
 * the class loads, by shifting each code point of an encoded string.
 */
package app.core

import android.content.Context

import com.fendaria.clarity.mobile.R

@Keep
internal class CardHeaderView(context: Context) : HeaderCardView(context, R.layout.card_header_blue) {
    override val cardId: String = PairCipher.decode(
        "",
        (MaskProvider.mask() xor 0xffffae3f.toInt()).toShort(),
        (MaskProvider.mask() xor -26360).toShort()
    )

    // Dispatches keyed calls to the members of this class.
    override fun call(i: Int, vararg os: Any?): Any? {
        // The parent receives the reduced key, not the original i, so its own keys must already
        // fall in this reduced range.
        val key = i % (0x4f9f5f50 xor SeedProvider.seed())
        return when (key) {
            // Key 1903 returns the identifier stored at construction; it is not decoded again.
            1903 -> cardId
            else -> super.call(key, *os)
        }
    }

    companion object {
        @JvmField
        val NESTED: String

        init {
            // Decodes the encoded text.
            val shift = (SaltProvider.salt() xor 0x4954).toShort()
            // Sized by char count; each code point uses at least one char, so count can never pass
            // the array's end.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyphs = CharMapper.forCodePoint(codePoint)
                // The shift grows with position, so the same character at positions 0 and 1 is
                // moved by shift and shift + 1.
                codes[count] = glyphs.fromIndex(IntPlus.of(shift + count, glyphs.toIndex(codePoint)))
                count = IntAdd.of(count, 1)
            }
            // Only the first count entries are used, because surrogate pairs give fewer code
            // points than chars.
            NESTED = String(codes, 0, count)
        }
    }
}

/*
 * A HeaderBodyChevronCard whose cardId is built once per instance from salt-derived keys and
 * returned by dispatch case 1903. The companion builds DEFAULT_KEY once, when the class loads.
 */
package app.core

import android.content.Context

class HeaderCard2(context: Context) : HeaderBodyChevronCard(context) {

    override val cardId: String = PairKeyDecoder.decode(
        "",
        (SaltProvider.salt() xor 0x3d23).toShort(),
        KeyMixer.mix(SaltProvider.salt(), 18400).toShort()
    )

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val caseId = id % (0x4f9f5f50 xor KeyProvider.key())
        return when (caseId) {
            1903 -> cardId
            else -> super.dispatch(caseId, *args)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_KEY: String

        init {
            // Decodes an obfuscated string
            val key = (SeedProvider.seed() xor 0x1512).toShort()
            // The array is sized by the source's char count, but each code point fills one slot,
            // and count marks how many slots are used for the final String.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = Glyph.of(codePoint)
                // Each code has the key plus its position subtracted, so the third code point has
                // key + 2 taken off.
                codes[count] = glyph.encode(glyph.decode(codePoint) - Accumulator.add(key.toInt(), count))
                count++
            }
            DEFAULT_KEY = String(codes, 0, count)
        }
    }
}

/*
 * Builds two strings when loaded, an instance id from PrimarySeed and a shared key from
 * TertiarySeed, by shifting each code point of a source string through GlyphMapper. Requests go
 * through dispatch, which routes a reduced opcode to the stored id or on to HeaderCard, and cardId
 * is read through that path.
 */
package app.core

import android.content.Context

/** Card whose id is decoded when it is constructed and served through [dispatch]. */
class ClarityCard(context: Context) : HeaderCard(context) {
    @JvmField
    val cardIdValue: String

    init {
        // The key is a Short, but key + key promotes to Int, so doubling it cannot wrap at 16
        // bits.
        val key = KeyBlend.of(PrimarySeed.get(), 9223).toShort()
        // Sized by UTF-16 length, and code points never outnumber chars, so n stays in range and
        // String(out, 0, n) keeps only the filled part.
        val out = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val glyph = GlyphMapper.of(cp)
            val index = glyph.toIndex(cp)
            val doubled = key + key
            // Each glyph index is shifted down by twice the key plus its position, e.g. key 100 at
            // n = 2 maps index i to i - 202.
            out[n] = glyph.fromIndex(index - (doubled + n))
            n++
        }
        cardIdValue = String(out, 0, n)
    }

    private fun dispatchCard(p0: Int, vararg variadic: Any?): Any? {
        run {
            val reduced = p0 % (0x4f9f5f50 xor KeyState.key())
            return when (reduced) {
                1903 -> cardIdValue
                else -> super.dispatch(reduced, *variadic)
            }
        }
    }

    override fun dispatch(p0: Int, vararg variadic: Any?): Any? {
        run {
            return dispatchCard(p0, *variadic)
        }
    }

    override val cardId: String
        get() = dispatch(28762) as String

    companion object {
        @JvmField
        val cardKey: String

        init {
            val seed = TertiarySeed.get()
            val key = (seed xor 0x462c).toShort()
            val out = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val glyph = GlyphMapper.of(cp)
                val index = glyph.toIndex(cp)
                val step = key + key + key
                // Here the shift goes upward by three times the key plus the position.
                out[n] = glyph.fromIndex(step + n + index)
                n++
            }
            cardKey = String(out, 0, n)
        }
    }
}

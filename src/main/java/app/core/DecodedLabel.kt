/*
 * Produces a label string by decoding code points with a key derived from `KeyState.key()`. The
 * string is rebuilt on each `toString` or `dispatch` call.
 */
package app.core

@KeepMarker4
object DecodedLabel : Tagged2 {
    fun decodeText(): String {
        val seed = PrefixFilteredLines.xor(KeyState.key(), 28871).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val glyph = GlyphMapper.forChar(c)
            // Each code point is shifted down by the seed plus its position. For example, seed 10
            // at index 2 shifts by 12.
            codes[count] = glyph.fromOffset(glyph.toOffset(c) - Summation.sum(seed.toInt(), count))
            count++
        }
        return String(codes, 0, count)
    }

    // Routes an encoded selector to the matching member.
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x4f9f5f50 xor KeyState.key())) {
            3460 -> decodeText()
            else -> null
        }
    }

    @KeepMarker4
    override fun toString(): String = decodeText()
}

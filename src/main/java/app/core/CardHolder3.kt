/*
 * A card view whose identifier is computed once at construction. The cardId getter sends a fixed
 * code through readCardId, which picks a branch from the code's remainder modulo a key-derived
 * divisor and hands any remainder it does not handle to the parent card.
 */
package app.core

import android.content.Context

@KeepMarker4
class CardHolder3
    (context: Context) : HeaderBodySwitchCard(context) {

    val cardIdValue: String = run {
        val key = KeyMix.mix(SaltState.salt(), 9410).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.nextCode()
            val codec = GlyphCodec.of(c)
            // Each code point is shifted down by an amount built from the doubled key and its
            // position, so equal characters at different positions shift by different amounts.
            codes[index] = codec.encode(codec.decode(c) - IntSum.sum(key + key, index))
            index++
        }
        String(codes, 0, index)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = readCardId(i, *os)

    private fun readCardId(i: Int, vararg os: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor KeyState.key())
        return when (selector) {
            1903 -> cardIdValue
            else -> super.dispatch(selector, *os)
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringUnmasker.unmask("", (SaltState.salt() xor 0x64c3).toShort())
    }

    override val cardId: String
        get() = readCardId(339559) as String
}

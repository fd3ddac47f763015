/*
 * Defines a card whose cardId is looked up through a key-reduced dispatch. One branch returns the
 * per-instance cardIdLabel, and every other remainder is passed on to the parent card's dispatch.
 */
package app.core

import android.content.Context

@KeepMarker4
class CardSession2(@KeepMarker4 context: Context) : HeaderBodyChevronCard(context) {
    @KeepMarker4
    override val cardId: String get() = resolveCard(301189) as String

    private fun resolveCard(id: Int, vararg args: Any?): Any? {
        // Ids are reduced modulo 0x4f9f5f50 XOR KeyState.value(). The reduced index, not the
        // original id, is what reaches super.dispatch.
        val index = id % (0x4f9f5f50 xor KeyState.value())
        when (index) {
            1903 -> return cardIdLabel
        }
        return super.dispatch(index, *args)
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = resolveCard(id, *args)

    companion object {
        @KeepMarker4
        @JvmField
        val CARD_KEY: String = run {
            val key = KeyProvider.current()
            // This expression equals key XOR 9078 (0x2376), truncated to 16 bits by toShort.
            // CARD_KEY is computed once, when the companion is initialized.
            val shift = ((9078.inv() and key) or (key.inv() and 0x2376)).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                codes[count] = codec.fromValue(IntSum.sum(IntAdder.add(shift + shift, count), value))
                count++
            }
            String(codes, 0, count)
        }
    }

    @KeepMarker4
    @JvmField
    val cardIdLabel: String = StringDecoder.decode("", IntBlender.blend(KeyProvider.current(), 11460).toShort())
}

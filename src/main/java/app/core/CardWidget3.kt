/*
 * Card widget whose identifier is decoded once per instance. Both cardId and dispatch enter route,
 * which answers one reduced code with that stored string and forwards any other code to
 * HeaderBodySwitchCard.
 */
package app.core

import android.content.Context

@Retained
class CardWidget3(
    @Retained context: Context
) : HeaderBodySwitchCard(context) {
    @JvmField
    @Retained
    val resolvedCardId: String = StringDecoder.decode("", KeyMixer.mix(KeySeed.get(), 20202).toShort())

    private fun route(p1: Int, vararg p2: Any?): Any? {
        return when (val i1 = p1 % (0x4f9f5f50 xor KeySeed.get())) {
            1903 -> resolvedCardId
            else -> super.dispatch(i1, *p2)
        }
    }

    override fun dispatch(p1: Int, vararg p2: Any?): Any? {
        return route(p1, *p2)
    }

    @Retained
    override val cardId: String
        get() = route(170731) as String

    companion object {
        @JvmField
        @Retained
        val CARD_ID: String

        init {
            // Builds the shared CARD_ID once per class load.
            val key = KeyCombiner.combine(ByteSeed.get(), 21058).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCode()
                // Each code point's value is shifted by key + key plus its position, then
                // converted back through the same codec.
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                codes[count] = codec.fromValue(IntSummer.sum(IntSummer.sum(key + key, count), value))
                count = IntSummer.sum(count, 1)
            }
            // Only the count entries actually written are used.
            CARD_ID = String(codes, 0, count)
        }
    }
}

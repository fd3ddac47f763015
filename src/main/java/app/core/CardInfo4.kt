/*
 * Subclasses TimeInRangeCard and sends cardId through invoke. The getter passes a fixed number,
 * and invoke reduces it modulo a value mixed with KeyState.key(). Selector 1903 returns cardId2,
 * which init builds once from codes that CodeReader reads. Any other selector goes to the parent's
 * invoke.
 */
package app.core

import android.content.Context

@KeepMarker4
class CardInfo4(@KeepMarker4 context: Context) : TimeInRangeCard(context){

    @KeepMarker4
    override val cardId: String
        get() = invoke(270493) as String

    @KeepMarker4
    @JvmField
    val cardId2: String

    init {
        val mask = (KeyState.key() xor 0x5531).toShort()
        // The array is sized by the length of the same literal the reader walks, and count marks
        // how much of it gets filled.
        val codes = IntArray("".length)
        val reader = CodeReader("")
        var count = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val glyph = Glyph.of(code)
            val offset = glyph.toOffset(code)
            // Each output code is shifted by a value BitOps.combine derives from the mask, plus
            // the code's position, so the same input code gives different results at different
            // indices.
            codes[count] = glyph.fromOffset(BitOps.combine(mask.toInt(), mask.toInt()) + count + offset)
            count = IndexMath.add(count, 1)
        }
        cardId2 = String(codes, 0, count)
    }

    override fun invoke(i: Int, vararg args: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor KeyState.key())
        return when (selector) {
             1903 -> cardId2
             else -> super.invoke(selector, *args)
        }
    }

    companion object {
        @KeepMarker4
        @JvmField
        val placeholder: String = StringDecoder.decodeString(
            "",
            (RandomSource3.nextInt() xor -0x78bd).toShort(),
            (RandomSource3.nextInt() xor -0x13f3).toShort()
        )
    }
}

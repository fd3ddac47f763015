/*
 * Gives a day-and-night ranges card its identifier: cardIdText is decoded once per instance from
 * shift values derived from KeyBase, and cardId reads it back through dispatch, which falls back
 * to the superclass.
 */
package app.core

import android.content.Context

class CardInfo6(context: Context) : DayAndNightRangesCard(context, false) {

    @JvmField
    val cardIdText: String = StringDescrambler.descramble("", KeyFolder.fold(KeyBase.current(), 505).toShort(), KeyBlender.blend(KeyBase.current(), 1077).toShort())

    override val cardId: String get() = dispatch(24925) as String

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // Unmatched codes go to the superclass already reduced, so the superclass receives op
        // rather than the original i.
        val op = i % (0x4f9f5f50 xor KeyState.key())
        return when (op) {
            1903 -> cardIdText
            else -> super.dispatch(op, *os)
        }
    }

    companion object {
        @JvmField val CARD_KEY: String = run {
            val key = KeyOffset.current()
            StringUnwrapper.unwrap("", (((-5825).inv() and key) or (key.inv() and 0x16c0.inv())).toShort(), KeyBlender.blend(KeyOffset.current(), -16721).toShort())
        }
    }
}

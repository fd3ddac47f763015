/*
 * A card whose cardId is a string built once when the card is constructed. The getter reaches that
 * string through dispatch, which reduces the code modulo a key-derived divisor and hands unmatched
 * remainders to the parent.
 */
package app.core

import android.content.Context

@KeepMarker4
class CardInfo2(context: Context) : HeaderBodyChevronCard(context) {
    @JvmField
    val cardIdValue: String = SingleKeyDecoder.decode("", ViewStyle.mix(PrimarySeed.value(), 31860).toShort())

    override val cardId: String
        get() = dispatch(297352) as String

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            1903 -> {
                return cardIdValue
            }
        }
        // The reduced key is what gets forwarded, not the original code.
        return super.dispatch(key, *args)
    }

    companion object {
        @JvmField
        val CARD_KEY: String = ClearFieldTask.decodeString("", ViewStyle.mix(KeyState.key(), 9881).toShort(), SeedMask.mask(KeyState.key(), 24678).toShort())
    }
}

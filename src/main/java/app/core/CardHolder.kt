/*
 * A card that supplies its own decoded identifier and otherwise leaves dispatch to
 * HeaderBodyChevronCard.
 */
package app.core

import android.content.Context

class CardHolder(context: Context) : HeaderBodyChevronCard(context) {

    companion object {
        @JvmField
        val TAG = ProviderHolder9.decode("", BitMix.mix(RandomSeeds.nextSeed(), 1670).toShort(), BitFold.fold(RandomSeeds.nextSeed(), 11304).toShort())
    }
    override val cardId = TextCodecKt.decodeString("", BitFold.fold(KeyState.key(), 2786).toShort(), BitMix.mix(KeyState.key(), 22023).toShort())

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            1903 -> cardId
            else -> super.dispatch(reduced, *args)
        }
    }
}

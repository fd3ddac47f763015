/*
 * Defines a stats card built from the card_glucose_stats layout that answers numbered calls. The
 * id is reduced by a key-derived modulus: code 6 casts its argument to GlucoseStatsGmiVm, code
 * 1903 returns cardId, and every other code goes to the base card.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.summary.glucose.GlucoseStatsGmiVm

@Keep2
class CardGlucoseStats : StatsCardView {

    /**
     * Evaluated once per instance during construction, so later calls for code 1903 return the
     * same value.
     */
    override val cardId =
        NameDecoder.decode(
            "",
            KeyMix.combine(Constants3.key(), 2819).toShort()
        )

    constructor(context: Context) : super(R.layout.card_glucose_stats, context)

    // Handles this card's numbered calls and passes the reduced code on to the base card.
    override fun invoke(id: Int, vararg args: Any?): Any? {
        // The remainder, not the original id, is what reaches super.invoke, so the base card must
        // expect reduced codes.
        val code = id % (0x4f9f5f50 xor Constants3.key())
        return when (code) {
            6 -> viewModelOf(args[0] as BaseView)
            1903 -> cardId
            else -> super.invoke(code, *args)
        }
    }

    /**
     * Throws ClassCastException when the view model is some other BaseView subtype.
     */
    private fun viewModelOf(viewModel: BaseView): GlucoseStatsGmiVm = viewModel as GlucoseStatsGmiVm

    companion object {
        /**
         * Computed once when the companion is first loaded, with two separate nextSeed calls
         * feeding the two arguments.
         */
        @JvmField
        val LOG_TAG =
            StringDecoderB.decode(
                "",
                ShortMath2.xor(RandomSeeds.nextSeed(), 15667).toShort(),
                (RandomSeeds.nextSeed() xor 32637).toShort()
            )
    }
}

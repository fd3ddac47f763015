/*
 * Ties the best-day glucose stats card layout to its view model. createCard casts the given
 * BaseView to BestDayStatsCard, so any other type throws ClassCastException.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R

@Keep
class BestDayCard2(context: Context) : StatsCardView(R.layout.card_glucose_stats_best_day, context) {

    @Keep
    override val cardId: String = ArcHighlight.decodeString("㵮∁⼕ℽẾℴ⁕ッѯ㑪㚚ⶠ⃸᫓", 6240446498824L.toShort())

    @Keep
    override fun createCard(vm: BaseView): BestDayStatsCard {
        return vm as BestDayStatsCard
    }

    companion object {
        @Keep
        @JvmField
        val EMPTY = NameDecoder.decodeString("\uDAC4\uDDF5\uE0E5롌\uEAB7㼉ᵲぃ㬎", 13840603605780L.toShort())
    }

}

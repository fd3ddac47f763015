/*
 * Glucose statistics card for the best day, which supplies its help layout and reads the mean and
 * standard deviation from the summary's best-day statistics, using 0.0 when any link in that chain
 * is null.
 */
package app.core

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.summary.model.SummaryData

@KeepMarker4
class BestDayStatsCard(viewHost: ViewHost2, glucoseUnit: GlucoseUnit) : GlucoseCardModel(R.id.card_id_glucose_stats_best_day_card, viewHost, glucoseUnit) {
    override fun getHelpResId(): Int = R.layout.help_glucose_best_day_dialog
    override fun getGlucoseMean(data: SummaryData): Double = data.bestDay?.glucoseData?.bestDayGlucoseStatistics?.mean ?: 0.0
    override fun getStdDev(data: SummaryData): Double = data.bestDay?.glucoseData?.bestDayGlucoseStatistics?.stdDev ?: 0.0
    /**
     * Returns true only when the best-day statistics exist and hold a standard deviation, so a 0.0
     * from getStdDev alongside false here means missing data rather than zero spread.
     */
    override fun shouldShowStdDev(data: SummaryData?): Boolean = data?.bestDay?.glucoseData?.bestDayGlucoseStatistics?.stdDev != null
    companion object {
        // True only for a non-null, empty string
        @JvmStatic
        fun isNullOrEmpty(s: String?): Boolean = s != null && s.isEmpty()
    }
}

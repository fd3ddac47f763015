/*
 * Supplies the five time-in-range percentages for a card, taken from the summary's best-day
 * glucose statistics. It returns null when the best day, its glucose data or its statistics are
 * missing, or when the statistics report no data.
 */
package app.core

import com.fendaria.clarity.mobile.summary.model.SummaryData

@KeepMarker4
class SummaryPercentsProvider(
    glucoseAccessor: ViewHost2,
    unitAccessor: GlucoseUnit,
    clarityApiClient: ClarityApiClient,
) : TimeInRangeCardVm(glucoseAccessor, unitAccessor, clarityApiClient) {

    /**
     * The id is recomputed on each read rather than stored.
     */
    override val cardId: String get() = fjk.G("", Oak.Q(crl.Q(), 4793).toShort(), (crl.Q() xor 0x3ddf).toShort())

    override fun getStatisticsPercents(summaryData: SummaryData): Quintuple? {
        val bestDay = summaryData.bestDay ?: return null
        val bestDayGlucoseStatistics = bestDay.glucoseData?.bestDayGlucoseStatistics

        // If there is no data on the best day, then don't show the best day info.
        if (bestDayGlucoseStatistics == null || !bestDayGlucoseStatistics.hasData())
            return null

        // Percentages are ordered from very low through very high.
        return Quintuple(
            bestDayGlucoseStatistics.percentVeryLow,
            bestDayGlucoseStatistics.percentLow,
            bestDayGlucoseStatistics.percentWithinRange,
            bestDayGlucoseStatistics.percentHigh,
            bestDayGlucoseStatistics.percentVeryHigh,
        )
    }

}

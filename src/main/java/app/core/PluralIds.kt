/*
 * Exposes plural-format resource ids from R.plurals as static fields of a class that cannot be
 * instantiated. The companion also provides a content-based hash for short arrays.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.util.Arrays

@KeepMarker4
class PluralIds private constructor() {
    companion object {
        @JvmField
        val timeInRangeChangeDescriptionPlural =
            R.plurals.timeInRangeCard_changeDescription__pluralizableFormat
        @JvmField
        val reportsViewButtonPlural =
            R.plurals.reports_viewReportsButton__pluralizableFormat
        @JvmField
        val dateRangeHeaderPlural =
            R.plurals.patterns_dateRangeHeader__pluralizableFormat
        @JvmField
        val walgreensRewardsPointsPlural =
            R.plurals.profile_walgreens_rewardsCard_points__pluralizableFormat
        @JvmField
        val tirNoChangeDescriptionPlural =
            R.plurals.tirDetails_tirNoChangeDescription__pluralizableFormat
        @JvmField
        val goalTimeInRangeTimesPlural =
            R.plurals.goalTimeInRange_times__pluralizableFormat
        @JvmField
        val goalTimeInRangeDetailsSummaryPlural =
            R.plurals.goalTimeInRange_details_summary__pluralizableFormat
        @JvmField
        val dayCountTitleCasePlural =
            R.plurals.generic_dayCount_titleCase__pluralizableFormat

        @JvmStatic
        fun hashDispatch(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeySource.current())) {
                // The hash depends on the contents, so two different arrays holding the same
                // shorts in the same order hash equally.
                2 -> Arrays.hashCode(args[0] as ShortArray)
                else -> null
            }
        }
    }
}

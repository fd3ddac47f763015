package com.fendaria.clarity.mobile.api.models

import com.fendaria.clarity.mobile.services.models.GlucoseValue
import java.io.Serializable

/**
 * The user's target ranges, as the mobile service sends and takes them: the ranges of the
 * ambulatory glucose profile, the day and night periods (each with its start time and range), and
 * the very low and very high thresholds.
 */
data class TargetRanges(
    var agp: TargetRangeAgp?,
    var day: TargetRangePeriod,
    var night: TargetRangePeriod,
    var veryLow: GlucoseValue,
    var veryHigh: GlucoseValue
) : Serializable

package com.fendaria.clarity.mobile.api.models

import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.fendaria.clarity.mobile.R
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
) : Serializable, Parcelable {

    constructor() : this(TargetRangeAgp(), TargetRangePeriod(), TargetRangePeriod(), GlucoseValue(0), GlucoseValue(0))

    /**
     * The ranges as the settings screens stored them in the preferences (each threshold under its
     * key, as text), with the defaults of the resources where nothing was stored.
     */
    constructor(resources: Resources, preferences: SharedPreferences) : this(
        TargetRangeAgp(
            threshold(resources, preferences, R.string.pref_target_range_agp_thresh_low_key, R.integer.pref_target_range_agp_thresh_default_low),
            threshold(resources, preferences, R.string.pref_target_range_agp_thresh_high_key, R.integer.pref_target_range_agp_thresh_default_high)
        ),
        TargetRangePeriod(
            preferences.getString(resources.getString(R.string.pref_target_range_day_start_key), null)
                ?: resources.getString(R.string.pref_target_range_day_start_default),
            GlucoseRange(
                threshold(resources, preferences, R.string.pref_target_range_day_thresh_low_key, R.integer.pref_target_range_day_thresh_default_low),
                threshold(resources, preferences, R.string.pref_target_range_day_thresh_high_key, R.integer.pref_target_range_day_thresh_default_high)
            )
        ),
        TargetRangePeriod(
            preferences.getString(resources.getString(R.string.pref_target_range_night_start_key), null)
                ?: resources.getString(R.string.pref_target_range_night_start_default),
            GlucoseRange(
                threshold(resources, preferences, R.string.pref_target_range_night_thresh_low_key, R.integer.pref_target_range_night_thresh_default_low),
                threshold(resources, preferences, R.string.pref_target_range_night_thresh_high_key, R.integer.pref_target_range_night_thresh_default_high)
            )
        ),
        GlucoseValue(threshold(resources, preferences, R.string.pref_target_range_very_low_key, R.integer.pref_target_range_very_low_default)),
        GlucoseValue(threshold(resources, preferences, R.string.pref_target_range_very_high_key, R.integer.pref_target_range_very_high_default))
    )

    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(TargetRangeAgp::class.java.classLoader),
        parcel.readParcelable<TargetRangePeriod>(TargetRangePeriod::class.java.classLoader) as TargetRangePeriod,
        parcel.readParcelable<TargetRangePeriod>(TargetRangePeriod::class.java.classLoader) as TargetRangePeriod,
        GlucoseValue(parcel.readInt()),
        GlucoseValue(parcel.readInt())
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(agp, flags)
        parcel.writeParcelable(day, flags)
        parcel.writeParcelable(night, flags)
        parcel.writeInt(veryLow.jsonValue)
        parcel.writeInt(veryHigh.jsonValue)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TargetRanges> {
        private const val serialVersionUID: Long = 1L

        override fun createFromParcel(parcel: Parcel): TargetRanges = TargetRanges(parcel)

        override fun newArray(size: Int): Array<TargetRanges?> = arrayOfNulls(size)

        /** The threshold stored under [key] (mg/dL, as text), else the resources' [default]. */
        private fun threshold(resources: Resources, preferences: SharedPreferences, key: Int, default: Int): Int =
            preferences.getString(resources.getString(key), null)?.toDoubleOrNull()?.toInt()
                ?: resources.getInteger(default)
    }
}

/*
 * Holds one day's glucose statistics: five range percentages plus an optional mean and standard
 * deviation. Gson fills it from JSON, and Android components pass it to each other as a
 * Parcelable. The private Parcel constructor and writeToParcel must handle the fields in the same
 * order. The two nullable fields use writeValue and readValue so that null survives the trip.
 */
package com.fendaria.clarity.mobile.summary.model

import android.os.Parcel
import android.os.Parcelable
import app.core.KeepMarker4
import com.google.gson.annotations.SerializedName

@KeepMarker4
data class BestDayGlucoseStatistics(
    @SerializedName(value = "", alternate = [])
    @KeepMarker4
    val percentVeryHigh: Double,
    @SerializedName(value = "", alternate = [])
    @KeepMarker4
    val percentHigh: Double,
    @SerializedName(value = ";2-9", alternate = [])
    @KeepMarker4
    val mean: Double?,
    @SerializedName(value = "", alternate = [])
    @KeepMarker4
    val percentWithinRange: Double,
    @SerializedName(value = "", alternate = [])
    @KeepMarker4
    val stdDev: Double?,
    @SerializedName(value = "", alternate = [])
    @KeepMarker4
    val percentVeryLow: Double,
    @SerializedName(value = "", alternate = [])
    @KeepMarker4
    val percentLow: Double
) : Parcelable {


    fun hasData(): Boolean {
        // Only the range percentages count, so mean and stdDev are ignored: all zeros with mean
        // 120.0 still returns false.
        return percentVeryLow > 0 || percentLow > 0 || percentWithinRange > 0 || percentHigh > 0 || percentVeryHigh > 0
    }

    @KeepMarker4
    fun getPercentWithinRangeText(): String {
        return String.format("", percentWithinRange)
    }

    /**
     * Reads veryHigh, high, mean, withinRange, stdDev, veryLow, low, the order writeToParcel
     * writes; reordering either side shifts values into wrong fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readDouble(),
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(percentVeryHigh)
        parcel.writeDouble(percentHigh)
        parcel.writeValue(mean)
        parcel.writeDouble(percentWithinRange)
        parcel.writeValue(stdDev)
        parcel.writeDouble(percentVeryLow)
        parcel.writeDouble(percentLow)
    }

    override fun describeContents(): Int {
        return 0
    }

    @KeepMarker4
    companion object CREATOR : Parcelable.Creator<BestDayGlucoseStatistics> {
        /**
         * Goes through the private constructor, so the read order is kept in one place.
         */
        override fun createFromParcel(parcel: Parcel): BestDayGlucoseStatistics {
            return BestDayGlucoseStatistics(parcel)
        }

        override fun newArray(size: Int): Array<BestDayGlucoseStatistics?> {
            return arrayOfNulls(size)
        }
    }
}

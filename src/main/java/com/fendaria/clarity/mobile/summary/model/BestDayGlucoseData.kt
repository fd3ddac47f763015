/*
 * Holds a best-day glucose statistics object and a list of glucose time magnitudes, passed between
 * Android components as a Parcelable. writeToParcel writes the statistics first and the list
 * second, and the private constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.fendaria.clarity.mobile.summary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.core.KeepMarker4

@KeepMarker4
data class BestDayGlucoseData(
    @SerializedName(value = "", alternate = [])
    @KeepMarker4
    val bestDayGlucoseStatistics: BestDayGlucoseStatistics,

    @SerializedName(value = "", alternate = [])
    @KeepMarker4
    val timeMagnitudes: ArrayList<GlucoseTimeMagnitude>
) : Parcelable {
    /**
     * Reads in write order; either cast throws if its value comes back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readValue(BestDayGlucoseStatistics::class.java.classLoader) as BestDayGlucoseStatistics,
        parcel.createTypedArrayList(GlucoseTimeMagnitude.CREATOR) as ArrayList<GlucoseTimeMagnitude>
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(this.bestDayGlucoseStatistics)
        parcel.writeTypedList(this.timeMagnitudes)
    }

    /**
     * Naming the companion CREATOR provides the static field Android uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<BestDayGlucoseData> {
        override fun createFromParcel(parcel: Parcel): BestDayGlucoseData {
            return BestDayGlucoseData(parcel)
        }

        override fun newArray(size: Int): Array<BestDayGlucoseData?> {
            return arrayOfNulls(size)
        }
    }
}

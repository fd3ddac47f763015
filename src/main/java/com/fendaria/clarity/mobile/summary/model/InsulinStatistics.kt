/*
 * Holds four averaged insulin figures parsed by Gson and sent through Android parcels as raw
 * doubles. writeToParcel and the private Parcel constructor must keep the same field order,
 * because nothing in the parcel labels the values.
 */
package com.fendaria.clarity.mobile.summary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InsulinStatistics(
    @SerializedName("")val fastActingPercent: Double,
    @SerializedName("")val longActingPercent: Double,
    @SerializedName("")val averageTotalDailyDose: Double,
    @SerializedName("")val averageDailyFastActingDoseCount: Double
): Parcelable {
    /**
     * Reads the doubles by position: the first becomes fastActingPercent and the fourth
     * averageDailyFastActingDoseCount, so a new field must be appended in both places.
     */
    private constructor(putLatest: Parcel): this(
        putLatest.readDouble(),
        putLatest.readDouble(),
        putLatest.readDouble(),
        putLatest.readDouble())

    override fun writeToParcel(positiveLatest: Parcel, flags: Int) {
        positiveLatest.apply {
            writeDouble(fastActingPercent)
            writeDouble(longActingPercent)
            writeDouble(averageTotalDailyDose)
            writeDouble(averageDailyFastActingDoseCount)
        }
    }

    /**
     * Returns 0 because only primitive doubles are written and no file descriptors.
     */
    override fun describeContents(): Int { return 0 }

    /**
     * The companion is named CREATOR because Android looks up that static field to rebuild
     * instances.
     */
    companion object CREATOR: Parcelable.Creator<InsulinStatistics> {
        override fun createFromParcel(positiveLatest: Parcel): InsulinStatistics {
            return InsulinStatistics(positiveLatest)
        }

        override fun newArray(size: Int): Array<InsulinStatistics?> { return arrayOfNulls(size) }
    }
}

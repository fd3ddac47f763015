/*
 * Holds one set of glucose summary figures: five range percentages, optional averages and spread
 * values, and two counts. Gson fills the fields from JSON using their annotated key names, and the
 * class travels between Android components as a Parcelable. The private Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, and the CREATOR companion is what Android
 * calls to rebuild an instance. hasData tells callers whether any range percentage is positive.
 */
package com.fendaria.clarity.mobile.summary.model

import android.os.Parcel
import android.os.Parcelable
import app.core.KeepMarker4
import app.core.KeySeed
import app.core.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * Five percentages and two counts are non-null, while the other five figures may be null.
 */
@KeepMarker4
data class GlucoseStatistics(
    @KeepMarker4
    @SerializedName("")
    val percentVeryHigh: Double,
    @KeepMarker4
    @SerializedName("")
    val percentHigh: Double,
    @KeepMarker4
    @SerializedName("")
    val estimatedA1C: Double?,
    @KeepMarker4
    @SerializedName(";2-9")
    val mean: Double?,
    @KeepMarker4
    @SerializedName("")
    val percentWithinRange: Double,
    @KeepMarker4
    @SerializedName(";204+7")
    val median: Double?,
    @KeepMarker4
    @SerializedName("")
    val stdDev: Double?,
    @KeepMarker4
    @SerializedName("")
    val percentVeryLow: Double,
    @KeepMarker4
    @SerializedName("")
    val nDaysWithUtilization: Int,
    @KeepMarker4
    @SerializedName("")
    val nValues: Int,
    @KeepMarker4
    @SerializedName("")
    val percentLow: Double,
    @KeepMarker4
    @SerializedName("5:5")
    val gmi: Double?
) : Parcelable {

    /**
     * Each read must match the write at the same position. writeValue stores a type tag before the
     * value, so reading such a slot with readDouble would shift every later field.
     */
    private constructor(parcel: Parcel) : this(
        percentVeryHigh = parcel.readDouble(),
        percentHigh = parcel.readDouble(),
        estimatedA1C = parcel.readValue(Double::class.java.classLoader) as Double?,
        mean = parcel.readValue(Double::class.java.classLoader) as Double?,
        percentWithinRange = parcel.readDouble(),
        median = parcel.readValue(Double::class.java.classLoader) as Double?,
        stdDev = parcel.readValue(Double::class.java.classLoader) as Double?,
        percentVeryLow = parcel.readDouble(),
        nDaysWithUtilization = parcel.readInt(),
        nValues = parcel.readInt(),
        percentLow = parcel.readDouble(),
        gmi = parcel.readValue(Double::class.java.classLoader) as Double?
    ) {
    }

    /**
     * Nullable fields go through writeValue so a null survives the trip, while the non-null
     * Doubles and Ints use the plain typed writers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(percentVeryHigh)
        parcel.writeDouble(percentHigh)
        parcel.writeValue(estimatedA1C)
        parcel.writeValue(mean)
        parcel.writeDouble(percentWithinRange)
        parcel.writeValue(median)
        parcel.writeValue(stdDev)
        parcel.writeDouble(percentVeryLow)
        parcel.writeInt(nDaysWithUtilization)
        parcel.writeInt(nValues)
        parcel.writeDouble(percentLow)
        parcel.writeValue(gmi)
    }

    /**
     * Zero means the written data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the five range percentages are checked. A record with nValues above zero but all
     * percentages at 0 returns false; percentLow of 0.5 with the rest at 0 returns true.
     */
    fun hasData(): Boolean {
        return percentVeryLow > 0 ||
                percentLow > 0 ||
                percentWithinRange > 0 ||
                percentHigh > 0 ||
                percentVeryHigh > 0
    }

    // The format pattern is kept encoded and decoded with a runtime key.
    val percentWithinRangeText: String
        get() = String.format(
            StringDecoder.decode("", (KeySeed.current() xor 0x6940).toShort()),
            percentWithinRange
        )

    /**
     * Android looks up the CREATOR name to rebuild instances, and newArray returns null slots that
     * the caller fills.
     */
    @KeepMarker4
    companion object CREATOR : Parcelable.Creator<GlucoseStatistics> {
        override fun createFromParcel(parcel: Parcel): GlucoseStatistics {
            return GlucoseStatistics(parcel)
        }

        override fun newArray(size: Int): Array<GlucoseStatistics?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * SummaryData holds one deserialized summary: glucose readings, target ranges, patterns, a raw
 * date-interval string, and optional best day, goals and insulin. It also moves between Android
 * components as a Parcelable. writeToParcel writes the seven fields in a fixed order, and CREATOR
 * rebuilds them through the private Parcel constructor, which reads them back in that same order.
 * Any added, removed or reordered field must be changed in both places. The date interval stays
 * private and is only exposed through clarityDateRange.
 */
package com.fendaria.clarity.mobile.summary.model

import android.os.Parcel
import android.os.Parcelable
import com.fendaria.clarity.mobile.api.models.TargetRanges
import com.google.gson.annotations.SerializedName
import app.core.DateRange4
import app.core.KeepMarker4

@KeepMarker4
data class SummaryData @KeepMarker4 constructor(
    @SerializedName("")
            @KeepMarker4
            val glucose: Glucose,
    @SerializedName("")
            @KeepMarker4
            val targetRanges: TargetRanges,
    @SerializedName("")
            @KeepMarker4
            val patterns: ArrayList<Pattern>,
    @SerializedName("")
            @KeepMarker4
            private val dateInterval: String,
    @SerializedName("")
            @KeepMarker4
            val bestDay: BestDay?,
    @SerializedName("5<-7=")
            @KeepMarker4
            val goals: Goals?,
    @SerializedName("7;?@626")
            @KeepMarker4
            val insulin: Insulin?
) :
    Parcelable {

    // Empty instance used when no data has been deserialized.
    private constructor() : this(
        Glucose(null, null),
        TargetRanges(),
        ArrayList<Pattern>(),
        "",
        null,
        null,
        null
    )

    /**
     * Reads each field in the order writeToParcel wrote it. A null date string falls back to
     * empty. The non-null casts throw if the parcel held null for glucose, targetRanges or
     * patterns.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readValue(Glucose::class.java.classLoader) as Glucose,
        parcel.readValue(TargetRanges::class.java.classLoader) as TargetRanges,
        parcel.createTypedArrayList(Pattern.CREATOR) as ArrayList<Pattern>,
        parcel.readString() ?: "",
        parcel.readValue(BestDay::class.java.classLoader) as BestDay?,
        parcel.readValue(Goals::class.java.classLoader) as Goals?,
        parcel.readValue(Insulin::class.java.classLoader) as Insulin?
    )

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeValue records each value's type so readValue can restore it, nulls included; flags is
     * unused.
     */
    override fun writeToParcel(@KeepMarker4 parcel: Parcel, flags: Int) {
        parcel.writeValue(glucose)
        parcel.writeValue(targetRanges)
        parcel.writeTypedList(patterns)
        parcel.writeString(dateInterval)
        parcel.writeValue(bestDay)
        parcel.writeValue(goals)
        parcel.writeValue(insulin)
    }

    // Built anew from the date interval on each access.
    @KeepMarker4
    val clarityDateRange: DateRange4
        get() = DateRange4(dateInterval)

    /**
     * Parcelable unpacking finds the creator by the name CREATOR.
     */
    @KeepMarker4
    companion object CREATOR : Parcelable.Creator<SummaryData> {
        @KeepMarker4
        override fun createFromParcel(parcel: Parcel): SummaryData {
            return SummaryData(parcel)
        }

        @KeepMarker4
        override fun newArray(size: Int): Array<SummaryData?> {
            // Returns an array of nulls that the caller fills.
            return arrayOfNulls(size)
        }
    }
}

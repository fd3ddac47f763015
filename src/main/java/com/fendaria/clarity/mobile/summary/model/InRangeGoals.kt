/*
 * Holds a summary of how many days met a goal, the target percentage and the per-day results, and
 * turns the counts into plural-aware text. It is passed between Android components as a
 * Parcelable.
 */
package com.fendaria.clarity.mobile.summary.model

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.core.KeepMarker4

@KeepMarker4
public data class InRangeGoals(
        @SerializedName("")
        @KeepMarker4
        public val daysInRange: Double,
        @SerializedName("")
        @KeepMarker4
        public val targetPercent: Double,
        @SerializedName("")
        @KeepMarker4
        public val goalResultPerDay: ArrayList<GoalResultPerDay>) : Parcelable {

    /**
     * The day count is the number of per-day results, not daysInRange.
     */
    public fun getDayCount(): Int = goalResultPerDay.size

    public fun dayCountText(resources: Resources, pluralRes: Int): String =
            resources.getQuantityString(pluralRes, getDayCount(), getDayCount())

    /**
     * toInt truncates toward zero, so 4.7 days becomes 4, which picks the plural form and fills
     * the number.
     */
    public fun daysInRangeText(resources: Resources, pluralRes: Int): String =
            resources.getQuantityString(pluralRes, daysInRange.toInt(), daysInRange.toInt())

    //region Parcelable
    // ====================================================================================

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in the private constructor, or fields get the
     * wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(daysInRange)
        dest.writeDouble(targetPercent)
        dest.writeTypedList(goalResultPerDay)
    }

    /**
     * This reads two doubles, then the list, in the same order writeToParcel wrote them.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.createTypedArrayList(GoalResultPerDay.CREATOR) as ArrayList<GoalResultPerDay>
    )

    @KeepMarker4
    companion object CREATOR : Parcelable.Creator<InRangeGoals> {
        override fun createFromParcel(parcel: Parcel): InRangeGoals = InRangeGoals(parcel)

        override fun newArray(size: Int): Array<InRangeGoals?> = arrayOfNulls(size)
    }
    //endregion
}

/*
 * Holds one day's date string and an optional percentage, mapped by Gson through its serialized
 * names and passed between Android components as a Parcelable. The private Parcel constructor
 * reads the fields in the same order writeToParcel writes them, date first and then the nullable
 * Double, so the two must stay in step. Equality and hashing use both fields.
 */
package com.fendaria.clarity.mobile.summary.model

import android.os.Parcel
import android.os.Parcelable
import app.core.KeepMarker4
import com.google.gson.annotations.SerializedName

@KeepMarker4
data class GoalResultPerDay(
        @SerializedName("2.@0")
        @KeepMarker4
        val date: String,
        @SerializedName("")
        @KeepMarker4
        val percentInRange: Double?,
) : Parcelable {
    /**
     * A null date read from the parcel becomes an empty string, while a null percentInRange stays
     * null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readValue(Double::class.java.classLoader) as Double?
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoalResultPerDay) return false

        if (date != other.date) return false
        // Boxed equality, so NaN values compare equal
        if ((percentInRange as Any?) != other.percentInRange) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        // A null percentInRange adds 0, so a date whose hash is h with no percentage gives 31 * h.
        result = 31 * result + (percentInRange?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "\u0001\u0011\b\u0017\u0003\u0016\r\u000F\u000C\u0010\t\u0018\u001A\u000E\u0005\u0001\u001F\u0016\u001E\u0015\r\u000F\u0015\u000C\u0003" +
                date +
                "\u0006\u001E\u0004\u0014\u0003\u001D\t\u0014\u001B\u0001" +
                percentInRange +
                "\u0016\u0007\u001E\u001B\r\u001B\u0014\u000C\u001A\u0003\u001E\u0016\u0003\u000F\u001D"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        // writeValue records the value's type with it, so a null Double comes back as null instead
        // of a default number.
        parcel.writeValue(percentInRange)
    }

    @KeepMarker4
    companion object CREATOR : Parcelable.Creator<GoalResultPerDay> {
        /**
         * Delegates to the private constructor, which must read exactly what writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): GoalResultPerDay {
            return GoalResultPerDay(parcel)
        }

        override fun newArray(size: Int): Array<GoalResultPerDay?> {
            return arrayOfNulls(size)
        }
    }
}

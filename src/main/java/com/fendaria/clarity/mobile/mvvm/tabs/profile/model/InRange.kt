/*
 * Holds a time-in-range goal percentage, built either from a stored int preference or from a
 * Parcel that carries one double.
 */
package com.fendaria.clarity.mobile.mvvm.tabs.profile.model

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import com.fendaria.clarity.mobile.R
import com.google.gson.annotations.SerializedName
import app.core.Keep

@Keep
data class InRange(
    @SerializedName("") @Keep val targetPercent: Double
) : Parcelable {

    /**
     * Reads the threshold as an int under a key taken from a string resource, using the integer
     * resource default when the key is unset, then widens it to Double.
     */
    constructor(@Keep context: Context, @Keep preferences: SharedPreferences) : this(
        preferences.getInt(
            context.getString(R.string.pref_goal_time_in_range_threshold_key),
            context.resources.getInteger(R.integer.pref_goal_time_in_range_default)
        ).toDouble()
    )

    /**
     * Must read exactly what writeToParcel writes, which is one double.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(targetPercent)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Keep
    companion object CREATOR : Parcelable.Creator<InRange> {
        override fun createFromParcel(parcel: Parcel): InRange {
            return InRange(parcel)
        }

        override fun newArray(size: Int): Array<InRange?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcelable holder for the in-range goal, built either from Context and SharedPreferences by
 * delegating to InRange or from a Parcel. writeToParcel and the private parcel constructor must
 * keep writing and reading the single field in the same way.
 */
package com.fendaria.clarity.mobile.mvvm.tabs.profile.model

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Profile glucose goals; holds the in-range goal.
 */

data class Goals(
        @SerializedName("")
        val inRange: InRange)
    : Parcelable {

    /**
     * Named CREATOR so the Android Parcelable machinery can find it.
     */
    companion object CREATOR : Parcelable.Creator<Goals> {
        override fun createFromParcel(parcel: Parcel): Goals {
            return Goals(parcel)
        }

        override fun newArray(size: Int): Array<Goals?> {
            return arrayOfNulls(size)
        }
    }

    constructor(context: Context, prefs: SharedPreferences) : this(
            InRange(context, prefs)
        )

    /**
     * The cast throws if the parcel held null where an InRange was expected.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readParcelable<InRange>(InRange::class.java.classLoader) as InRange
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(inRange, flags)
    }
}

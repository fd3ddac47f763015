/*
 * Wraps a single InRangeGoals value so it can be mapped by Gson and sent through a Parcel.
 * writeToParcel stores the value with writeValue, and the private constructor reads it back with
 * readValue and a cast. Equality and hashing both delegate to that one field.
 */
package com.fendaria.clarity.mobile.summary.model

import android.os.Parcel
import android.os.Parcelable
import app.core.KeepMarker4
import com.google.gson.annotations.SerializedName

@KeepMarker4
data class Goals(
        @SerializedName("")
        @KeepMarker4
        val inRangeGoals: InRangeGoals,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readValue(InRangeGoals::class.java.classLoader) as InRangeGoals
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Goals) return false

        if (inRangeGoals != other.inRangeGoals) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses only the wrapped value's hash, matching equals, which compares only that field.
        return inRangeGoals.hashCode()
    }

    override fun toString(): String {
        return "v೨Ü⋙>U~Ꮾ৴౼#" +
                inRangeGoals.toString() +
                "9~"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(inRangeGoals)
    }

    @KeepMarker4
    companion object CREATOR : Parcelable.Creator<Goals> {
        override fun createFromParcel(parcel: Parcel): Goals {
            return Goals(parcel)
        }

        override fun newArray(size: Int): Array<Goals?> {
            return arrayOfNulls(size)
        }
    }
}

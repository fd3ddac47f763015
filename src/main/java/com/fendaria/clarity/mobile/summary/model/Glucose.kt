/*
 * Carries optional glucose statistics and an optional time-in-range delta, filled by Gson through
 * the annotated fields and passed between Android components as a Parcelable. writeToParcel and
 * the private parcel constructor must keep the same field order, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.fendaria.clarity.mobile.summary.model

import android.os.Parcel
import android.os.Parcelable
import app.core.KeepMemberName
import com.google.gson.annotations.SerializedName

@KeepMemberName
data class Glucose(
    @KeepMemberName
    @SerializedName("")
    val statistics: GlucoseStatistics?,
    @KeepMemberName
    @SerializedName("")
    val percentTimeInRangeDelta: Double?
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readValue(GlucoseStatistics::class.java.classLoader) as GlucoseStatistics?,
        parcel.readValue(Double::class.java.classLoader) as Double?
    )

    override fun describeContents(): Int{
        return 0
}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each value with its type, so a null field comes back as null when read.
        parcel.writeValue(statistics)
        parcel.writeValue(percentTimeInRangeDelta)
    }

    @KeepMemberName
    companion object CREATOR : Parcelable.Creator<Glucose> {
        override fun createFromParcel(parcel: Parcel): Glucose {
            return Glucose(parcel)
        }

        override fun newArray(size: Int): Array<Glucose?> {
            return arrayOfNulls(size)
        }
    }


    }

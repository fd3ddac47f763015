/*
 * Holds the optional insulin statistics parsed by Gson and carries them through Android parcels,
 * writing the whole nested object as one value and reading it back.
 */
package com.fendaria.clarity.mobile.summary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Insulin(@SerializedName("") val statistics: InsulinStatistics?): Parcelable {

    /**
     * Passing the InsulinStatistics class loader lets readValue rebuild the nested Parcelable, and
     * a null written by writeToParcel comes back as null through the nullable cast.
     */
    private constructor(putLatest: Parcel): this(
        putLatest.readValue(InsulinStatistics::class.java.classLoader) as InsulinStatistics?
    )

    override fun writeToParcel(positiveLatest: Parcel, flags: Int) {
        positiveLatest.writeValue(statistics)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR: Parcelable.Creator<Insulin> {
        override fun createFromParcel(positiveLatest: Parcel): Insulin {
            return Insulin(positiveLatest)
        }

        override fun newArray(size: Int): Array<Insulin?> { return arrayOfNulls(size) }
    }
}

/*
 * Holds one configuration entry of a step as four nullable strings (key, label, type, default),
 * read from JSON by Gson and passable between components as Parcelable or Serializable.
 */
package com.fendaria.clarity.whatsnewlibrary.Configuration

import android.os.Parcel
import android.os.Parcelable
import app.core.KeepMarker4
import app.core.StepConfigOptionCreator
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * StepConfigOption - model object for each of the StepConfigOption values listed in the Step.
 */
@KeepMarker4
data class StepConfigOption(
    @KeepMarker4
    @field:SerializedName("", alternate = [])
    var configKey: String? = null,

    @KeepMarker4
    @field:SerializedName("", alternate = [])
    var configLabel: String? = null,

    @KeepMarker4
    @field:SerializedName("", alternate = [])
    var configType: String? = null,

    @KeepMarker4
    @field:SerializedName("", alternate = [])
    var configDefault: String? = null,
) : Serializable, Parcelable {
    /**
     * Reads the four strings by position into the primary constructor, so their order must match
     * writeToParcel.
     */
    constructor(@KeepMarker4 parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes key, label, type and default in constructor order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(configKey)
        parcel.writeString(configLabel)
        parcel.writeString(configType)
        parcel.writeString(configDefault)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Static CREATOR field, used by Step's createTypedArrayList call and by Android to rebuild
         * options.
         */
        @JvmField
        val CREATOR = StepConfigOptionCreator()
    }
}

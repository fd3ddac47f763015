package com.fendaria.clarity.whatsnewlibrary.Configuration

import android.os.Parcel
import android.os.Parcelable
import app.core.ButtonConfigCreator
import app.core.KeepMarker4
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * ButtonConfig - model object for a button of the what's-new pages (previous, next, skip): its
 * label and its colour (hex digits, without the leading sign); either may be left out, and the
 * pager falls back to the default button's, then to its own.
 */
@KeepMarker4
data class ButtonConfig(
    @KeepMarker4
    @field:SerializedName("", alternate = [])
    var label: String? = null,

    @KeepMarker4
    @field:SerializedName("", alternate = [])
    var color: String? = null,
) : Serializable, Parcelable {
    constructor(@KeepMarker4 parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ButtonConfigCreator()
    }
}

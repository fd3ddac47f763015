/*
 * Holds a day's date text with its glucose data and moves both through an Android Parcel. The date
 * is parsed from the stored text on every read of date, and yields null when parsing fails.
 * writeToParcel and the private constructor must agree on field order.
 */
package com.fendaria.clarity.mobile.summary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.util.Date
import app.core.Log
import app.core.Arithmetic
import app.core.DateUtils
import app.core.KeepMember
import app.core.KeySeed
import app.core.StringDecoder

@KeepMember
data class BestDay(
    @KeepMember
    @SerializedName("2.@0")
    private val dateString: String,
    @KeepMember
    @SerializedName("")
    val glucoseData: BestDayGlucoseData
) : Parcelable {
    @KeepMember
    val date: Date?
        get() = try {
            // The format argument is decoded at each call, so every access of date re-runs both
            // decoding and parsing.
            DateUtils.parseDate(dateString, StringDecoder.decode("", Arithmetic.combine(KeySeed.value(), 12524).toShort()))
        } catch (e: ParseException) {
            // A parse failure is logged here, then the getter returns null.
            Log.log(268596, BestDay::class.java.simpleName, e.message, e) as Int

            null
        }

    @KeepMember
    companion object CREATOR : Parcelable.Creator<BestDay> {
        override fun newArray(size: Int) = arrayOfNulls<BestDay>(size)

        override fun createFromParcel(source: Parcel) = BestDay(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the string first and the glucose value second; the private constructor reads them
        // back in that same order.
        dest.writeString(dateString)
        dest.writeValue(glucoseData)
    }

    /**
     * A null string read from the parcel becomes an empty dateString.
     */
    private constructor(p: Parcel) : this(p.readString() ?: "", p.readValue(BestDayGlucoseData::class.java.classLoader) as BestDayGlucoseData)
}

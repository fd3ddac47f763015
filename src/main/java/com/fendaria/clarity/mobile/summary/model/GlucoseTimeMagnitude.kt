/*
 * Pairs a raw time string with a glucose magnitude, filled by Gson and passed between Android
 * components as a Parcelable. Callers get the time as a Date through getDate, which parses the
 * string and returns null when parsing fails. The parcel constructor reads the string and then the
 * double, matching the order writeToParcel writes them.
 */
package com.fendaria.clarity.mobile.summary.model

import android.os.Parcel
import android.os.Parcelable
import app.core.KeepMemberName
import com.google.gson.annotations.SerializedName
import app.core.Log
import app.core.DateUtils
import app.core.IntCombiner
import app.core.IntMixer
import app.core.SeedSource
import app.core.StringDecoder
import java.text.ParseException
import java.util.Date

@KeepMemberName
data class GlucoseTimeMagnitude(
    @KeepMemberName
    @SerializedName("B690")
    private val time: String,
    @KeepMemberName
    @SerializedName(";.393==++")
    val magnitude: Double
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readDouble()
    )

    @KeepMemberName
    fun getDate(): Date? {
        return try {
            // The format given to parseDate is built on each call by StringDecoder from values
            // derived from SeedSource.current().
            DateUtils.parseDate(
                time,
                StringDecoder.decode(
                    "",
                    IntMixer.mix(SeedSource.current(), 13792).toShort(),
                    IntCombiner.combine(SeedSource.current(), 31280).toShort()
                )
            )
        } catch (exception: ParseException) {
            // Only ParseException is caught here, so it is logged and the method returns null; any
            // other exception from parsing reaches the caller.
            Log.log(268596,
                GlucoseTimeMagnitude::class.java.simpleName,
                exception.message,
                exception
            ) as Int
            null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeDouble(magnitude)
    }

    @KeepMemberName
    companion object CREATOR : Parcelable.Creator<GlucoseTimeMagnitude> {
        override fun createFromParcel(parcel: Parcel): GlucoseTimeMagnitude {
            return GlucoseTimeMagnitude(parcel)
        }

        override fun newArray(size: Int): Array<GlucoseTimeMagnitude?> {
            return arrayOfNulls(size)
        }
    }
}

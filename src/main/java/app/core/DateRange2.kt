/*
 * Holds five string fields, mapped by Gson and passed between components as a Parcelable, and
 * derives dates from the timestamp field. Both date methods parse timestamp with
 * DateUtils.parseRange and read its end; writeToParcel and the Parcel constructor must keep the
 * same field order so a round trip restores each field.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.util.Date

@KeepMarker4
class DateRange2(@SerializedName("") @KeepMarker4 var code: String, @SerializedName("") @KeepMarker4 var label: String, @SerializedName("") @KeepMarker4 var timestamp: String, @SerializedName("") @KeepMarker4 var unit: String, @SerializedName("") @KeepMarker4 var source: String):Parcelable{

     /**
      * Reads fields in writeToParcel order; a null string comes back as an empty one.
      */
     constructor(@KeepMarker4 parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(label)
        parcel.writeString(timestamp)
        parcel.writeString(unit)
        parcel.writeString(source)
    }

    companion object CREATOR : Parcelable.Creator<DateRange2> {
        override fun createFromParcel(parcel: Parcel): DateRange2 {
            return DateRange2(parcel)
        }

        override fun newArray(size: Int): Array<DateRange2?> {
            return arrayOfNulls(size)
        }
    }

    fun getEndDate(adjustEndDate : Boolean) : Date?{
        try {
            val endDate: Date? = DateUtils.parseRange(timestamp, "").end
            if(adjustEndDate)
                // Moves the parsed end forward one day, e.g. an end of the 10th gives the 11th.
                return if (endDate != null) DateUtils.addDays(endDate,1,true) else null
            else
                return endDate
        }catch (e : ParseException) { }
        // Reached only when parsing throws ParseException.
        return  null
    }


    // Text from (end date + 1 - days) to (end date + 1), joined by a separator
    fun rangeText(days: Int, alternate: Boolean?) : String?{
        val separator: String
        if (alternate == true)
            separator = ""
        else
            separator = ""
        try {
            var endDate: Date = DateUtils.parseRange(timestamp, "").end!!
            endDate = DateUtils.addDays(endDate, 1)
            // With an end of the 10th and days of 7, the range runs from the 4th to the 11th.
            val startDate: Date = DateUtils.addDays(endDate, -days)
            return DateUtils.formatWithPattern(startDate, "") + separator + DateUtils.formatWithPattern(endDate, "")
        } catch (e: ParseException) {
            return null
        }
    }


}

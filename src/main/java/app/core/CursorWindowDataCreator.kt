/*
 * Rebuilds a WindowDataHolder from a Parcel by reading tagged fields up to a recorded end
 * position, then checks that the parcel stopped there and validates the holder. Each header int
 * goes to ParcelFieldIds.fieldId: ids 1 to 4 fill columns, windows, status and metadata, and 1000
 * fills the version. Any other id is skipped, so unknown fields do not stop parsing.
 */
package app.core

import android.database.CursorWindow
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class CursorWindowDataCreator : Parcelable.Creator<WindowDataHolder> {
    override fun createFromParcel(parcel: Parcel): WindowDataHolder {
        // The returned value is compared with parcel.dataPosition(), so it acts as the position
        // where this object's fields end.
        val parcelInt = ParcelHeaderReader.readEnd(parcel)
        // A field absent from the parcel keeps its default here, zero for the ints and null for
        // the arrays and bundle.
        var versionCode = 0
        var columns: Array<String>? = null
        var statusCode = 0
        var windows: Array<CursorWindow>? = null
        var metadata: Bundle? = null
        while (parcel.dataPosition(
                                  ) < parcelInt) {
            // The same header int is also passed to whichever reader handles the field.
            val parcelTypeInt = parcel.readInt()
            when (ParcelFieldIds.fieldId(parcelTypeInt)) {
                1 -> columns = ParcelStrings.readStringArray(parcel, parcelTypeInt)
                2 -> windows = ParcelArrays.readTypedArray(
                    parcel,
                    parcelTypeInt,
                    CursorWindow.CREATOR
                                                          ) as Array<CursorWindow>?
                3 -> statusCode = ParcelInts.readInt(parcel, parcelTypeInt)
                4 -> metadata = ParcelBundles.readBundle(parcel, parcelTypeInt)
                1000 -> versionCode = ParcelInts.readInt(parcel, parcelTypeInt)
                else -> ParcelSkipper.skip(parcel, parcelTypeInt)
            }
        }
        ParcelEndChecker.ensureAtEnd(parcel, parcelInt)
        return WindowDataHolder(
            versionCode,
            columns,
            windows,
            statusCode,
            metadata
        ).also {
            it.validate()
        }
    }

    /**
     * Every slot of the returned array is null, as the Parcelable.Creator contract expects.
     */
    override fun newArray(size: Int): Array<WindowDataHolder?> = arrayOfNulls(
        size)

    companion object {
        @JvmStatic
        fun distinctValues(values: DoubleArray): List<*> =
            CollectionConversions.toList(ArrayConversions.toSet(values))
    }
}

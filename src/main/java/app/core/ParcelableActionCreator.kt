/*
 * Rebuilds a ResolvableStatus from a Parcel by reading tagged fields up to the object's end
 * position, then constructing the status from whatever was found. Each header's field id picks
 * which value it fills. Fields missing from the parcel keep their defaults of zero or null. The
 * companion offers a helper that maps an IntArray into a given collection.
 */
package app.core

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable

@Keep
class ParcelableActionCreator : Parcelable.Creator<ResolvableStatus> {
    override fun createFromParcel(parcel: Parcel): ResolvableStatus {
        // The end offset bounds the loop, and unknown ids are skipped with seek so unrecognized
        // fields do not stop decoding.
        val end = parcel.readObjectEnd()
        var intent: PendingIntent? = null
        var resol : Int = 0
        var stat : Int = 0
        var code: String? = null
        while (parcel.dataPosition() < end) {
            val readHeaderTyped = parcel.readInt()
            // A repeated id overwrites the earlier value, so the last occurrence in the parcel
            // wins.
            when (readHeaderTyped.fieldId()) {
                1 -> resol = parcel.readCheck(readHeaderTyped)
                2 -> stat = parcel.readCheck(readHeaderTyped)
                3 -> intent = parcel.readOptional(readHeaderTyped, PendingIntent.CREATOR)
                4 -> code = parcel.string(readHeaderTyped)
                else -> parcel.seek(readHeaderTyped)
            }
        }
        parcel.finish(end)
        return ResolvableStatus(resol, stat, intent, code)
    }

    override fun newArray(size: Int): Array<ResolvableStatus?> {
        return arrayOfNulls(size)
    }

    companion object {
        /**
         * Adds the result of [transform] for each of [values] to [destination] and returns it.
         */
        fun mapIntsTo(
            values: IntArray,
            destination: MutableCollection<Any?>,
            transform: Dispatchable16<Int, Any?>
        ): MutableCollection<Any?> {
            for (value in values) {
                destination.add(transform.p(value))
            }
            return destination
        }
    }
}

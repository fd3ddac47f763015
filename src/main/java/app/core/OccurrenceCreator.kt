/*
 * Rebuilds Occurrence objects from a parcel by passing it to Occurrence's parcel constructor; the
 * arrays it makes start with every slot null.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import com.fendaria.clarity.mobile.api.models.Occurrence

class OccurrenceCreator : Parcelable.Creator<Occurrence> {
    override fun createFromParcel(parcel: Parcel): Occurrence {
        return Occurrence(parcel)
    }

    override fun newArray(size: Int): Array<Occurrence?> {
        return arrayOfNulls(size)
    }
}

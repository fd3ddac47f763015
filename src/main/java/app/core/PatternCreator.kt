/*
 * Rebuilds Pattern objects from a Parcel for Android's Parcelable mechanism and makes null-filled
 * Pattern arrays, and its companion also constructs Component instances.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import com.fendaria.clarity.mobile.summary.model.Pattern

@KeepMarker4
class PatternCreator : Parcelable.Creator<Pattern> {
    override fun createFromParcel(parcel: Parcel): Pattern {
        return Pattern(parcel)
    }

    override fun newArray(size: Int): Array<Pattern?> {
        return arrayOfNulls(size)
    }

    companion object {
        @JvmStatic
        fun newComponent(): Component {
            return Component()
        }
    }
}

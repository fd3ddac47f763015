/*
 * Holds a min/max pair of glucose values that can be sent by Java serialization or as an Android
 * Parcel. Parceling stores each bound as a plain int taken from jsonValue, and the Parcel
 * constructor rebuilds GlucoseValue objects from those ints, so the two sides must change
 * together. Null ints passed to the nullable constructor become 0.
 */
package com.fendaria.clarity.mobile.api.models

import android.os.Parcel
import android.os.Parcelable
import app.core.GlucoseRangeCreator
import app.core.Keep2
import com.fendaria.clarity.mobile.services.models.GlucoseValue
import java.io.Serializable

@Keep2
class GlucoseRange(@Keep2 var min: GlucoseValue, @Keep2 var max: GlucoseValue): Serializable, Parcelable {

    //serialization
    @Keep2
    companion object {
        @Keep2 @JvmField val CREATOR: Parcelable.Creator<GlucoseRange> = GlucoseRangeCreator()
        private const val serialVersionUID: Long = -1242144308565759263L
    }

    constructor() : this(GlucoseValue(0), GlucoseValue(0))

    constructor(min: Int?, max: Int?) : this(
        min = GlucoseValue(min ?: 0),
        max = GlucoseValue(max ?: 0)
    )

    /**
     * Reads in the same order writeToParcel writes: min first, then max.
     */
    constructor(parcel: Parcel): this(
        min = GlucoseValue(parcel.readInt()),
        max = GlucoseValue(parcel.readInt())
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        // Requires an exact class match, so an instance of a subclass never equals a GlucoseRange.
        if (other::class.java != GlucoseRange::class.java) return false
        val g = other as GlucoseRange?
        return g!!.max == this.max && g.min == this.min
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(min.jsonValue)
        parcel.writeInt(max.jsonValue)
    }

}

/*
 * Holds four glucose thresholds (low, high, seriousHigh, seriousLow) in a mutable model that can
 * be Java-serialized or parceled. Constructors that omit the serious bounds set them to 250 and
 * 54. The with* setters change this instance in place and return it for chaining, so call copy()
 * first when the original must stay unchanged. Parceling uses field order low, high, seriousHigh,
 * seriousLow on both sides.
 */
package com.fendaria.clarity.mobile.api.models

import android.os.Parcel
import android.os.Parcelable
import app.core.Keep2
import app.core.TargetRangeAgpCreator
import com.fendaria.clarity.mobile.services.models.GlucoseValue
import java.io.Serializable

@Keep2
class TargetRangeAgp(@Keep2 var low: GlucoseValue, @Keep2 var high: GlucoseValue, @Keep2 var seriousHigh: GlucoseValue, @Keep2 var seriousLow: GlucoseValue) : Serializable, Parcelable {

    @Keep2
    companion object {
        @Keep2 @JvmField val CREATOR: Parcelable.Creator<TargetRangeAgp> = TargetRangeAgpCreator()
        private const val serialVersionUID: Long = -2237895469083629679L
    }

    /**
     * No-argument form sets low and high to 0 and uses the same 250 and 54 serious bounds as the
     * two-int constructor.
     */
    constructor() : this(GlucoseValue(0), GlucoseValue(0), GlucoseValue(250), GlucoseValue(54))

    constructor(low: Int, high: Int) : this(
        low = GlucoseValue(low),
        high = GlucoseValue(high),
        seriousHigh = GlucoseValue(250),
        seriousLow = GlucoseValue(54)
    )

    /**
     * Takes seriousHigh before seriousLow, the same order as the primary constructor.
     */
    constructor(low: Int, high: Int, seriousHigh: Int, seriousLow: Int) : this(
        low = GlucoseValue(low),
        high = GlucoseValue(high),
        seriousHigh = GlucoseValue(seriousHigh),
        seriousLow = GlucoseValue(seriousLow)
    )

    /**
     * readValue returns Any?, and the as Int cast throws on a null or non-Int slot, so the parcel
     * must come from writeToParcel below.
     */
    constructor(parcel: Parcel): this(
        low = GlucoseValue(parcel.readValue(Int::class.java.classLoader) as Int),
        high = GlucoseValue(parcel.readValue(Int::class.java.classLoader) as Int),
        seriousHigh = GlucoseValue(parcel.readValue(Int::class.java.classLoader) as Int),
        seriousLow = GlucoseValue(parcel.readValue(Int::class.java.classLoader) as Int)
    )

    /**
     * Builds new GlucoseValue objects from each jsonValue, so the copy shares no GlucoseValue
     * instance with this one.
     */
    fun copy(): TargetRangeAgp {
        return TargetRangeAgp(
            GlucoseValue(low.jsonValue),
            GlucoseValue(high.jsonValue),
            GlucoseValue(seriousHigh.jsonValue),
            GlucoseValue(seriousLow.jsonValue),
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other::class.java != TargetRangeAgp::class.java) return false
        val targetRangeAgp = other as TargetRangeAgp?
        return targetRangeAgp!!.low == this.low
                && targetRangeAgp.high == this.high
                && targetRangeAgp.seriousLow == this.seriousLow
                && targetRangeAgp.seriousHigh == this.seriousHigh
    }

    /**
     * Changes high on this object itself, and null becomes 0.
     */
    fun withHigh(high: Int?): TargetRangeAgp {
        this.high = GlucoseValue(high ?: 0)
        return this
    }

    fun withLow(low: Int?): TargetRangeAgp {
        this.low = GlucoseValue(low ?: 0)
        return this
    }

    fun withSeriousHigh(seriousHigh: Int?): TargetRangeAgp {
        this.seriousHigh = GlucoseValue(seriousHigh ?: 0)
        return this
    }

    fun withSeriousLow(seriousLow: Int?): TargetRangeAgp {
        this.seriousLow = GlucoseValue(seriousLow ?: 0)
        return this
    }

    /**
     * Uses writeValue, unlike GlucoseRange's writeInt, which is why the Parcel constructor reads
     * with readValue.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(low.jsonValue)
        parcel.writeValue(high.jsonValue)
        parcel.writeValue(seriousHigh.jsonValue)
        parcel.writeValue(seriousLow.jsonValue)
    }

}

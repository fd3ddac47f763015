/*
 * Measurement2 is an immutable value of an amount, a count and a label that can be passed through
 * a Parcel. writeToParcel writes the fields as double, int, then string, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so both must change
 * together. equals, hashCode, the component functions and copy give it data-class behaviour.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

@KeepMarker4
public class Measurement2(
    public val amount: Double,
    public val count: Int,
    @KeepMarker4 public val label: String
) : Parcelable {
    
    public constructor(@KeepMarker4 parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    
    override fun writeToParcel(@KeepMarker4 parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeInt(count)
        parcel.writeString(label)
    }

    
    override fun describeContents(): Int = 0

    
    public companion object CREATOR : Parcelable.Creator<Measurement2> {
        override fun createFromParcel(parcel: Parcel): Measurement2 = Measurement2(parcel)

        override fun newArray(size: Int): Array<Measurement2?> = arrayOfNulls(size)
    }
    
    @KeepMarker4
    override fun toString(): String {
        // Each label fragment is decoded from a short key computed from a runtime source value,
        // and the fields sit between the fragments.
        return StringDecoder.decode("", (KeySource.value() xor 0xffff86f7.toInt()).toShort()) + amount +
            StringDecoder.decode("", BitOps.mix(KeySource.value(), -25466).toShort()) + count +
            CharDecoder.decode("", (SeedSource.value() xor 27532).toShort()) + label +
            SymbolDecoder.decode("", (KeySource.value() xor -18335).toShort())
    }

    public override fun equals(@KeepMarker4 other: Any?): Boolean {
        if (this === other) return true
        if (other !is Measurement2) return false
        // compareTo makes NaN amounts equal to each other and keeps 0.0 and -0.0 unequal, which
        // matches Double.hashCode.
        return amount.compareTo(other.amount) == 0 && count == other.count && label == other.label
    }

    public override fun hashCode(): Int {
        // Uses the same three fields as equals, so equal instances always hash alike.
        var result = amount.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    public operator fun component1(): Double = amount

    public operator fun component2(): Int = count

    public operator fun component3(): String = label

    public fun copy(
        amount: Double = this.amount,
        count: Int = this.count,
        label: String = this.label
    ): Measurement2 = Measurement2(amount, count, label)


}

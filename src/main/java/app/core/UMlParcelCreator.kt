/*
 * A Parcelable creator for ParcelableItem that reads an int, a string and an int from a
 * field-tagged parcel. It follows the same header, field loop and end check as the other creators,
 * with defaults 0, null and 0. A companion routine returns a slice of an object array.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import java.util.Arrays

@Keep2
class UMlParcelCreator : Parcelable.Creator<ParcelableItem> {

    companion object {
        @JvmStatic
        fun copyRange(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    var os1 = os[0] as Array<Any?>
                    val i1 = os[1] as Int
                    val i2 = os[2] as Int
                    val length = os1.size
                    // ArrayBounds checks the end index against the length. Arrays.copyOfRange also
                    // throws for a negative start, a start past the length, or a start after the
                    // end. With length 5, start 1 and end 3, two elements are returned.
                    ArrayBounds.dispatchStatic(218711, i2, length)
                    val oks = Arrays.copyOfRange(os1, i1, i2)
                    return oks
                }
            }
            return null
        }
    }

    private fun dispatchParcel(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2602 -> {
                val i1 = os[0] as Int
                return arrayOfNulls<ParcelableItem>(i1)
            }
            1592 -> {
                val parcel = os[0] as Parcel
                val i2 = IterableWrapper2.readFromParcel(69068, parcel) as Int
                var i3 = 0
                var i6: Int = 0
                var s: String? = null
                while (parcel.dataPosition() < i2) {
                    val i4 = parcel.readInt()
                    val i5 = NamedPair4.hasMatch(49886, i4) as Int
                    // Field 1 fills the first int, field 2 the string and field 3 the last int,
                    // which is the same order as the constructor arguments.
                    when (i5) {
                        1 -> i3 = TextPairBinder.dispatchStatic(168830, parcel, i4) as Int
                        2 -> s = DialogButtonListener.dispatchStatic(372191, parcel, i4) as String?
                        3 -> i6 = TextPairBinder.dispatchStatic(168830, parcel, i4) as Int
                        else -> ParcelUtil2.dispatchParcel(207200, parcel, i4)
                    }
                }
                // The parcel is checked against the header's end position before the item is
                // built.
                ParcelReader2.verifyParcel(260920, parcel, i2)
                return ParcelableItem(i3, s, i6)
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchParcel(i, *os)
    }

    /**
     * Uses different fixed codes from ParcelData's creator, but they are reduced by the same
     * divisor.
     */
    override fun createFromParcel(parcel: Parcel): ParcelableItem {
        return dispatchParcel(312389, parcel) as ParcelableItem
    }

    override fun newArray(size: Int): Array<ParcelableItem?> {
        return dispatchParcel(271192, size) as Array<ParcelableItem?>
    }
}

/*
 * A Parcelable creator for ParcelData that reads a field-tagged parcel. The header gives an end
 * position, then each field header int is mapped to a field number and its value is read by a
 * helper until that position is reached. After the loop the position is verified. Both Creator
 * methods route fixed codes through dispatchParcel, and a companion routine finds a DoubleArray's
 * minimum under a comparator.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import java.util.Comparator

@Keep2
class EmlParcelCreator : Parcelable.Creator<ParcelData> {

    companion object {
        @JvmStatic
        fun minimumWith(i: Int, vararg os: Any?): Any? {
            if (i % (0x4f9f5f50 xor KeyState.key()) != 2) {
                return null
            }
            val dArr = os[0] as DoubleArray
            val comparator = os[1] as Comparator<Double>
            // An empty array gives null, and a single element is returned without comparing.
            if (dArr.size == 0) {
                return null
            }
            var d = dArr[0]
            val lastIndex = EditTextTask.lastIndex(dArr)
            if (lastIndex < 1) {
                return d
            }
            var i2 = 1
            while (true) {
                val d2 = dArr[i2]
                // A value replaces the current one only when it compares strictly smaller, so ties
                // keep the earliest. For [3.0, 1.0, 1.0] in natural order, index 1 wins.
                if (comparator.compare(d, d2) > 0) {
                    d = d2
                }
                if (i2 == lastIndex) {
                    return d
                }
                i2 = IntMath2.add(i2, 1)
            }
        }
    }

    private fun dispatchParcel(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2602 -> {
                val i2 = os[0] as Int
                return arrayOfNulls<ParcelData>(i2)
            }
            1592 -> {
                val parcel = os[0] as Parcel
                val i3 = IterableWrapper2.readFromParcel(69068, parcel) as Int
                var i2: Int = 1
                var j = 0L
                var oks: Array<SegmentInfo>? = null
                // These defaults apply when a field is absent: 1 for fields 1 and 2, 1000 for
                // field 4, 0 for the long and null for the array.
                var i4: Int = 1000
                var i5: Int = 1
                while (parcel.dataPosition() < i3) {
                    val i7 = parcel.readInt()
                    val i8 = NamedPair4.hasMatch(49886, i7) as Int
                    when (i8) {
                        1 -> i2 = TextPairBinder.dispatchStatic(168830, parcel, i7) as Int
                        2 -> i5 = TextPairBinder.dispatchStatic(168830, parcel, i7) as Int
                        3 -> j = ValueBag.dispatchStatic(241744, parcel, i7) as Long
                        4 -> i4 = TextPairBinder.dispatchStatic(168830, parcel, i7) as Int
                        5 -> {
                            val creator = SegmentInfo.CREATOR
                            oks = TypedArrayReader.dispatchStatic(92090, parcel, i7, creator) as Array<SegmentInfo>?
                        }
                        else -> ParcelUtil2.dispatchParcel(207200, parcel, i7)
                    }
                }
                ParcelReader2.verifyParcel(260920, parcel, i3)
                // The constructor takes field 4 first, then fields 1, 2, 3 and 5.
                return ParcelData(i4, i2, i5, j, oks)
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchParcel(i, *os)
    }

    override fun createFromParcel(parcel: Parcel): ParcelData {
        return dispatchParcel(343085, parcel) as ParcelData
    }

    override fun newArray(size: Int): Array<ParcelData?> {
        return dispatchParcel(294214, size) as Array<ParcelData?>
    }
}

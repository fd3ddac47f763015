/*
 * Reads a ParcelField back from a Parcel by walking tagged fields up to a stored end position, and
 * provides a static helper that fills a map from an Iterable using two functions, one for keys and
 * one for values. Each field's header is read first and mapped to a field number, which picks the
 * reader for the value that follows it. Unknown numbers are handed to a skip routine so that
 * reading goes on with the next field.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

class ParcelMapCreator : Parcelable.Creator<ParcelField<Any?, Any?>> {

    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            1592 -> createFromParcel(os[0] as Parcel)
            2602 -> newArray(os[0] as Int)
            else -> null
        }

    override fun createFromParcel(parcel: Parcel): ParcelField<*, *> {
        // The returned end position bounds the loop below, and every branch must advance
        // dataPosition or the loop would never finish.
        val end = IterableWrapper2.readFromParcel(69068, parcel) as Int
        // These defaults stay for any field the parcel lacks, so a parcel holding only field 2
        // gives zeros, false and nulls for everything else.
        var firstInt = 0
        var firstString: String? = null
        var secondInt = 0
        var data: SafeParcelData? = null
        var thirdInt = 0
        var firstFlag = false
        var fourthInt = 0
        var secondFlag = false
        var secondString: String? = null

        while (parcel.dataPosition() < end) {
            // The header has to be read before any value reader runs, because every branch below
            // consumes the field that follows it.
            val header = parcel.readInt()
            when (NamedPair4.hasMatch(49886, header) as Int) {
                1 -> firstInt = TextPairBinder.dispatchStatic(168830, parcel, header) as Int
                2 -> secondInt = TextPairBinder.dispatchStatic(168830, parcel, header) as Int
                3 -> firstFlag = ParcelException2.invoke(7676, parcel, header) as Boolean
                4 -> thirdInt = TextPairBinder.dispatchStatic(168830, parcel, header) as Int
                5 -> secondFlag = ParcelException2.invoke(7676, parcel, header) as Boolean
                6 -> firstString = DialogButtonListener.callByCode(372191, parcel, header) as String?
                7 -> fourthInt = TextPairBinder.dispatchStatic(168830, parcel, header) as Int
                8 -> secondString = DialogButtonListener.callByCode(372191, parcel, header) as String?
                9 -> data = StateCreator.readOptional(257081, parcel, header, SafeParcelData.CREATOR
                ) as SafeParcelData?
                else -> ParcelUtil2.dispatchParcel(207200, parcel, header)
            }
        }

        // Runs once after the loop with the same end bound, before the object is built.
        ParcelReader2.verifyParcel(260920, parcel, end)
        // The constructor order differs from the field numbers: the first flag and the third int
        // sit between the first two ints, and the strings come after them.
        return ParcelField(firstInt, secondInt, firstFlag, thirdInt, secondFlag, firstString, fourthInt, secondString, data)
    }

    override fun newArray(size: Int): Array<ParcelField<*, *>?> = arrayOfNulls(size)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> copyInto(
                    os[0] as Iterable<Any?>,
                    os[1] as MutableMap<Any?, Any?>,
                    os[2] as Dispatchable16<*, *>,
                    os[3] as Dispatchable16<*, *>
                )
                else -> null
            }

        /** Fills [map] with (bk(e) to bk1(e)) for every element, returns map. */
        fun copyInto(
            iterable: Iterable<Any?>,
            map: MutableMap<Any?, Any?>,
            bk: Dispatchable16<*, *>,
            bk1: Dispatchable16<*, *>
        ): MutableMap<Any?, Any?> {
            for (e in iterable) {
                // A repeated key overwrites the earlier value, so the map keeps the value from the
                // last element that produced that key.
                map[bk.dispatch(166289, e)] = bk1.dispatch(254540, e)
            }
            return map
        }
    }
}

/*
 * Rebuilds a SortedItemList from a Parcel by reading tagged fields up to an end position. Only the
 * field whose tag maps to 1 is kept, as a list of VersionedRecord, and every other field is
 * skipped. createFromParcel and newArray both go through readListFromParcel with a fixed code. The
 * companion can cancel every child of a Cancellable with one exception, or run a check on a Long
 * only when it fits in a Byte.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.concurrent.CancellationException

class ListHolderCreator : Parcelable.Creator<SortedItemList> {
    private fun readListFromParcel(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.salt())) {
            1592 -> {
                val parcel = os[0] as Parcel
                // intValue is the end position of this object's data, and the loop stops once the
                // parcel position reaches it.
                val intValue = IterableWrapper2.readFromParcel(69068, parcel) as Int
                var list: ArrayList<VersionedRecord>? = null
                while (parcel.dataPosition() < intValue) {
                    val readInt = parcel.readInt()
                    // Each header int maps to a field id. Ids other than 1 are skipped rather than
                    // rejected, so unknown fields do not stop parsing.
                    val charValue = (NamedPair4.hasMatch(49886, Integer.valueOf(readInt)) as Int)
                    if (charValue != 1) {

                        ParcelUtil2.dispatchParcel(207200, parcel, readInt)
                    } else
                        @Suppress("UNCHECKED_CAST")
                        list = SortedItemList.dispatchStatic(
                            92096,
                            parcel,
                            readInt,
                            VersionedRecord.CREATOR
                        ) as ArrayList<VersionedRecord>?
                }
                // Called with the end position after the loop. If no field mapped to 1, list is
                // still null when passed to SortedItemList.
                ParcelReader2.verifyParcel(260920, parcel, intValue)
                return SortedItemList(list)
            }
            // Gives newArray an array of the requested size filled with nulls.
            2602 -> return arrayOfNulls<SortedItemList>(os[0] as Int)
            else -> return null
        }

    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return readListFromParcel(i, *os)
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(i: Int): Array<SortedItemList?> {
        return this.readListFromParcel(252007, i) as Array<SortedItemList?>
    }

    override fun createFromParcel(parcel: Parcel): SortedItemList? {
        return this.readListFromParcel(43799, parcel) as SortedItemList

    }


    companion object {
        @JvmStatic
        fun cancelChildren(i: Int, vararg os: Any?): Any? {
            var b: Boolean? = null
            when (i % (0x4f9f5f50 xor KeyState.salt())) {
                2 -> {
                    val vyi = os[0] as Cancellable
                    val e = os[1] as CancellationException
                    @Suppress("UNCHECKED_CAST")
                    for (child in vyi.dispatch(282582) as ItemSequence<Cancellable>) {
                        child.dispatch(60588, e)
                    }
                }

                3 -> {
                    val ck = os[0] as Dispatchable150<*>
                    val longValue = os[1] as Long
                    // Values outside -128..127 give false without calling ck. For example, 200
                    // returns false, while 5 is passed on as byte 5.
                    val b1: Byte? =
                        if (-128 > longValue || 127 < longValue) null else longValue.toInt()
                            .toByte()
                    b = if (b1 != null) ck.dispatch(124962, b1) as Boolean else false
                }
            }
            // b stays null for the cancellation branch and for unknown codes.
            return b
        }
    }
}

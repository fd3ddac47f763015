/*
 * Supplies Parcelable creation for ParcelableWrapper3 by sending both creator callbacks through
 * one id-switched method. A static helper picks bytes out of an array by index. Ids are reduced by
 * a runtime key before matching, so the branch a fixed id reaches depends on that key.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

@Keep2
class ParcelCreator3 : Parcelable.Creator<ParcelableWrapper3> {
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return createItem(i, *os)
    }

    override fun createFromParcel(parcel: Parcel?): ParcelableWrapper3 {
        // The parcel may be null and is handed to the ParcelableWrapper3 constructor as it is.
        return createItem(285530, parcel) as ParcelableWrapper3
    }

    override fun newArray(size: Int): Array<ParcelableWrapper3?>? {
        @Suppress("UNCHECKED_CAST")
        return createItem(79342, size) as Array<ParcelableWrapper3?>?
    }

    // Ids are reduced by a runtime key before they are matched.
    private fun createItem(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor SwitchSeed.get())) {
            1592 -> {
                val parcel = os[0] as Parcel?
                return ParcelableWrapper3(parcel)
            }
            2602 -> {
                val size = os[0] as Int
                // Every slot of the returned array starts as null.
                return arrayOfNulls<ParcelableWrapper3>(size)
            }
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun mapBytes(i: Int, vararg os: Any?): Any? {
            // Unmatched ids return null.
            when (i % (0x4f9f5f50 xor SwitchSeed.get())) {
                2 -> {
                    val bs = os[0] as ByteArray
                    val iterable = os[1] as Iterable<*>
                    // The size is used only as a capacity hint; when it is zero, the shared
                    // EmptyListHolder instance is returned instead of a new list.
                    val size = ListUtils.sizeOrDefault(iterable, 10)
                    val result: Any?
                    if (size == 0) {
                        result = EmptyListHolder.INSTANCE
                    } else {
                        val list = ArrayList<Byte>(size)
                        result = list
                        for (number in iterable) {
                            // Each element is read as an index into bs, e.g. bs = [5, 6, 7] with
                            // indices [2, 0] gives [7, 5]; an index outside bs throws.
                            list.add(bs[(number as Number).toInt()])
                        }
                    }
                    return result
                }
            }
            return null
        }
    }
}

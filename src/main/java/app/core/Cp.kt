/*
 * SortedSetCreator is the Parcelable.Creator for ParcelableSet. Both interface methods route
 * through a private selector that either builds one set from a parcel or allocates an array of
 * nulls. Its companion turns a ShortArray into a TreeSet by way of ArrayCollections.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

import java.util.SortedSet
import java.util.TreeSet

@Keep
class SortedSetCreator : Parcelable.Creator<ParcelableSet?> {
    override fun createFromParcel(parcel: Parcel): ParcelableSet? {
        return createValue(224138, parcel) as ParcelableSet?
    }

    override fun newArray(size: Int): Array<ParcelableSet?>? {
        return createValue(110038, size) as Array<ParcelableSet?>?
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = createValue(i, *args)

    /**
     * Branches on i modulo a divisor from KeyState.key(). An unmatched selector returns null,
     * which createFromParcel and newArray pass straight back.
     */
    private fun createValue(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1592 -> {
                val parcel = args[0]
                return ParcelableSet(
                    parcel as Parcel
                )
            }

            // Every slot of the new array starts as null.
            2602 -> return arrayOfNulls<ParcelableSet>(
                args[0] as Int
            )
        }
        return null
    }

    companion object {
        @JvmStatic
        fun toSortedSet(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0]
                    // A null or non-ShortArray first argument fails the cast with an exception.
                    return toSortedSetImpl(values as ShortArray)
                }
            }
            return null
        }

        /**
         * The target is a TreeSet, which orders Short values ascending and holds each value once,
         * so 3, 1, 3 would be held as 1, 3.
         */
        private fun toSortedSetImpl(values: ShortArray): SortedSet<Short?>? {
            return ArrayCollections.copyInto(
                326155, values, TreeSet<Short?>()
            ) as SortedSet<Short?>?
        }
    }
}

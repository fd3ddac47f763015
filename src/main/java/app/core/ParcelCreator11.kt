/*
 * Implements Parcelable.Creator for KeyValueParcel by routing both creator methods through one key
 * dispatch, which either builds an instance from a Parcel or allocates an array of nulls of a
 * given size. The private constructor keeps instance creation inside this class. The companion
 * adds a generic filter that appends matching items to a caller-supplied collection.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

/**
 * Creates [KeyValueParcel] instances and arrays from parcels.
 */
@KeepMarker4
class ParcelCreator11 private constructor(): Parcelable.Creator<KeyValueParcel> {

    private fun dispatchParcel(key: Int, vararg param: Any?): Any? {
        when (key % (0x4f9f5f50 xor KeyState.key())) {
            2602 -> {
                val size = param[0] as Int
                // Array of the requested size
                return arrayOfNulls<KeyValueParcel?>(size)
            }
            1592 -> {
                val parcel = param[0] as Parcel
                // Instance read from the parcel
                return KeyValueParcel(parcel)
            }
        }
        return null
    }

    fun dispatch(key: Int, vararg param: Any?): Any? {
        return dispatchParcel(key, *param)
    }

    override fun createFromParcel(parcel: Parcel): KeyValueParcel? {
        // A key that hits no branch makes dispatchParcel return null, so both creator methods can
        // return null.
        return dispatchParcel(62984, parcel) as KeyValueParcel?
    }

    override fun newArray(size: Int): Array<KeyValueParcel?>? {
        return dispatchParcel(98527, size) as Array<KeyValueParcel?>?
    }

    companion object {

        /**
         * Adds every item for which the predicate returns true to the given collection.
         */
        @JvmStatic
        fun filterInto(key: Int, vararg param: Any?): Any? {
            when (key % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val items = param[0] as ItemSequence<*>
                    val collection = param[1] as MutableCollection<Any?>
                    val predicate = param[2] as Dispatchable16<*, *>
                    for (item in items) {
                        // The caller's collection is filled in place and returned, so items
                        // already in it stay and duplicates are not removed.
                        if (predicate.dispatch(235355, item) as Boolean) {
                            collection.add(item)
                        }
                    }
                    return collection
                }
            }
            return null
        }

    }
}

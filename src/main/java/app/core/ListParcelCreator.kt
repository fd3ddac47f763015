/*
 * Rebuilds a LocationResult from a Parcel by reading tagged fields up to a recorded end position,
 * and creates typed arrays for Parcelable. Both Creator methods pass into dispatchParcel, which
 * chooses a branch from a key-derived modulus. The companion finds the first byte accepted by a
 * callback and parses a decimal byte from a string.
 */
package app.core

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

@KeepMarker4
class ListParcelCreator : Parcelable.Creator<LocationResult> {

    private fun dispatchParcel(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor PrimaryKey.get())) {
            1592 -> {
                val src = os[0] as Parcel
                // The first read gives the absolute end position of this object's data. Fields are
                // read only while the cursor is before it.
                val end = IterableWrapper2.readFromParcel(69068, src) as Int
                // If no field with id 1 appears, the default list from LocationResult is kept.
                var l: MutableList<Location?> = LocationResult.locations
                while (src.dataPosition() < end) {
                    val fieldHeader = src.readInt()
                    val fieldId = NamedPair4.hasMatch(49886, fieldHeader) as Int
                    // Field id 1 carries the location list. Every other id is skipped by its
                    // header, so unknown fields do not derail the read.
                    val matches = fieldId == 1
                    if (matches) {
                        val creator = Location.CREATOR
                        l = ParcelLists.dispatch(92096, src, fieldHeader, creator) as ArrayList<Location?>
                    } else {
                        ParcelUtil2.dispatchParcel(207200, src, fieldHeader)
                    }
                }
                // Checks that reading stopped exactly at the recorded end before the result is
                // built.
                ParcelReader2.verifyParcel(260920, src, end)
                LocationResult(l)
            }
            // newArray gives an array of the requested size with every slot null.
            2602 -> arrayOfNulls<LocationResult>(os[0] as Int)
            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchParcel(i, *os)
    }

    override fun createFromParcel(src: Parcel): LocationResult? {
        return dispatchParcel(331574, src) as LocationResult?
    }

    override fun newArray(size: Int): Array<LocationResult?>? {
        return dispatchParcel(259681, size) as Array<LocationResult?>?
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor PrimaryKey.get())) {
                2 -> {
                    val s = os[0] as ByteArray
                    val callback = os[1] as Callback
                    var index = 0
                    val size = s.size

                    // Returns the index of the first byte the callback accepts, or -1 when none
                    // does. An empty array returns -1 at once.
                    while (index < size) {
                        if (callback.call(170126, ByteBoxer2.box(ByteBoxer2.of(s[index]))) as Boolean) {
                            return index
                        } else {
                            ++index
                        }
                    }

                    -1
                }
                3 -> {
                    val s = os[0] as String
                    // Parses the string in radix 10 and casts the result to Byte.
                    NumberParser.dispatch(3840, s, 10) as Byte
                }
                else -> null
            }
        }
    }
}

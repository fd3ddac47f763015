/*
 * Rebuilds VersionedKey objects from a Parcel and builds insertion-ordered maps keyed from long
 * values. Both createFromParcel and newArray route through dispatch. For parcels, dispatch reads
 * an end offset first, then loops over field headers, maps each header to a slot number and hands
 * unknown ones to ParcelUtil2. After the loop it verifies the position against that end offset.
 * The static helper runs a key selector and a value selector over each long.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

/**
 * Creator for [VersionedKey] parcels.
 */
@KeepMarker4
class ParcelCreator25 : Parcelable.Creator<VersionedKey> {

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            1592 -> {
                val source = args[0] as Parcel
                val data = IterableWrapper2.readFromParcel(69068, source) as Int
                var keyInt: String? = null
                var version: Int = 0
                // Fields missing from the parcel keep these defaults: a null key, version 0 and an
                // expiry of -1.
                var expires: Long = -1L
                // Reading stops once the parcel position reaches the end offset taken from the
                // header.
                while (source.dataPosition() < data) {
                    val field = source.readInt()
                    // The header's slot number picks the field, so fields may appear in any order.
                    when (NamedPair4.hasMatch(49886, field) as Int) {
                        1 -> keyInt = DialogButtonListener.dispatchStatic(372191, source, field) as String?
                        2 -> version = TextPairBinder.dispatchStatic(168830, source, field) as Int
                        3 -> expires = ValueBag.dispatchStatic(241744, source, field) as Long
                        else -> ParcelUtil2.dispatchParcel(207200, source, field)
                    }
                }
                // The final position is checked against the same end offset after all fields are
                // read.
                ParcelReader2.verifyParcel(260920, source, data)
                VersionedKey(keyInt, version, expires)
            }
            // Gives a VersionedKey array of the requested size with every slot null.
            2602 -> arrayOfNulls<VersionedKey>(args[0] as Int)
            else -> null
        }
    }

    override fun createFromParcel(source: Parcel): VersionedKey? {
        return dispatch(285530, source) as VersionedKey?
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<VersionedKey?>? {
        return dispatch(48646, size) as Array<VersionedKey?>?
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val longs = args[0] as LongArray
                    val keySelector = args[1] as Dispatchable16<*, *>
                    val valueSelector = args[2] as Dispatchable16<*, *>
                    // Capacity follows the array length but never drops below 16, so 3 longs still
                    // get 16.
                    val capacity = MapCapacity.initialCapacity(longs.size).coerceAtLeast(16)
                    val obf = LinkedHashMap<Any?, Any?>(capacity)
                    for (key: Long in longs) {
                        // If keySelector yields the same key twice, the later value replaces the
                        // earlier one and the key keeps its first position, as LinkedHashMap does.
                        obf.put(keySelector.dispatch(177800, key), valueSelector.dispatch(358139, key))
                    }
                    obf
                }
                else -> null
            }
        }
    }
}

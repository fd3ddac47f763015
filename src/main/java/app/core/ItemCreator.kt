/*
 * Creates ReadingBundle objects for Parcelable. createFromParcel and newArray pass fixed codes
 * into a key-reduced switch, which either constructs a bundle from the Parcel or allocates a
 * null-filled array of the requested size.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseBooleanArray

@Keep2
class ItemCreator : Parcelable.Creator<ReadingBundle> {

    private fun createInstance(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.key())) {
        1592 -> ReadingBundle(os[0] as Parcel)
        // Entries stay null until the caller fills them, and a size of 0 yields an empty array.
        2602 -> arrayOfNulls<ReadingBundle>(os[0] as Int)
        else -> null
    }

    companion object {

        @JvmStatic
        fun containsKey(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.key())) {
            // A key counts as present whenever indexOfKey finds it, whatever its stored boolean
            // value is.
            2 -> (os[0] as SparseBooleanArray).indexOfKey(os[1] as Int) >= 0
            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = createInstance(i, *os)

    override fun createFromParcel(parcel: Parcel): ReadingBundle = createInstance(381455, parcel) as ReadingBundle

    override fun newArray(i: Int): Array<ReadingBundle?> = createInstance(378628, i) as Array<ReadingBundle?>
}

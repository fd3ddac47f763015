/*
 * Parcelable creator for ValueSavedState. The companion turns each character of a string into a
 * key-value pair through a dispatcher and collects the pairs in insertion order.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

class ParcelCreatorAdapter : Parcelable.Creator<ValueSavedState> {

    companion object {
        fun decodeString(input: CharSequence, key: Dispatchable16<*, *>): Map<Any?, Any?> {
            val result = MapCapacity.initialCapacity(input.length)
            // The capacity is at least 16. A repeated key overwrites its value but keeps its first
            // position.
            val initial = if (result < 16) 16 else result
            return LinkedHashMap<Any?, Any?>(initial).also { tMap ->
                for (i in 0..<input.length) {
                    val (k, v) = key.dispatch(24320, input[i]) as Pair<*, *>
                    tMap[k] = v
                }
            }
        }

        fun writeBytes(bytes: ByteArray) {
            // Arrays of zero or one byte are not written.
            if (bytes.size > 1) {
                PackageQuery.writeBytes(191856, bytes)
            }
        }
    }

    override fun createFromParcel(parcel: Parcel): ValueSavedState {
        return ValueSavedState(parcel)
    }

    override fun newArray(size: Int): Array<ValueSavedState?> {
        return arrayOfNulls(size)
    }

}

/*
 * A holder that cannot be instantiated, with one static helper that has two branches. Selector 3
 * reports each null argument by position through ShortMath2, then combines the two AbstractValues
 * through Tag2 using a new ValueCombiner. Selector 4 reads from a Parcel a block whose byte size
 * comes from ParcelReader. The block holds an entry count followed by entries prefixed with their
 * lengths, and each entry is copied into its own Parcel. The parcel is then positioned just past
 * the block.
 */
package app.core

import android.os.Parcel

class ParcelableArrayReader private constructor() {

    companion object {
        @JvmStatic
        fun readParcelArray(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor SelectorKey.value())) {
                3 -> {
                    val start = os[0] as AbstractValue?
                    val currentOffset = os[1] as AbstractValue?
                    if (start == null) {
                        // The indices 0 and 1 tell which argument was null: start or
                        // currentOffset.
                        ShortMath2.reportNull(322312, 0)
                    }
                    if (currentOffset == null) {
                        ShortMath2.reportNull(322312, 1)
                    }
                    Tag2.combine(211037, start, currentOffset, ValueCombiner()) as AbstractValue?
                }
                4 -> {
                    // Reads a length-prefixed array of parcels, copying each non-empty entry into its own Parcel.
                    val parcel = os[0] as Parcel
                    // size is the block's length in bytes. When it is 0, no block is read and the
                    // branch returns null.
                    val size = ParcelReader.dispatchStatic(191852, parcel, os[1] as Int) as Int
                    // Recorded after the size is read, so the final seek lands exactly size bytes
                    // past this point.
                    val startPosition = parcel.dataPosition()
                    var parcels: Array<Parcel?>? = null
                    if (size != 0) {
                        val count = parcel.readInt()
                        // count is read from the parcel itself. A slot stays null for any entry
                        // whose length is zero.
                        val entries = arrayOfNulls<Parcel>(count)
                        var index = 0
                        while (index < count) {
                            val length = parcel.readInt()
                            if (length != 0) {
                                val position = parcel.dataPosition()
                                val copy = Parcel.obtain()
                                copy.appendFrom(parcel, position, length)
                                entries[index] = copy
                                // The source position is moved on by hand past the copied bytes,
                                // to the next length prefix.
                                parcel.setDataPosition(position + length)
                            } else {
                                entries[index] = null
                            }
                            index++
                        }
                        // Seeking from startPosition skips any bytes left in the block. For
                        // example, a start of 100 and a size of 64 leave the parcel at 164 even if
                        // the entries ended earlier.
                        parcel.setDataPosition(startPosition + size)
                        parcels = entries
                    }
                    parcels
                }
                else -> null
            }
        }
    }
}

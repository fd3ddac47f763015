/*
 * Rebuilds ParcelableEntries from a Parcel by reading a block of tagged fields. Each header int is
 * matched to a field id, and the reader for that field consumes it. Headers that match no field go
 * to ParcelUtil2. After the loop, ParcelReader2 receives the parcel and the end offset, and then
 * the entries are built from code, name and items. The companion returns the first char of a
 * non-empty array.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import java.util.NoSuchElementException

@Keep
class ResultCreator5 : Parcelable.Creator<ParcelableEntries> {
    override fun newArray(size: Int): Array<ParcelableEntries?> { return handle(29461, size) as Array<ParcelableEntries?> }
    override fun createFromParcel(parcel: Parcel): ParcelableEntries { return handle(331574, parcel) as ParcelableEntries }

    // Dispatches by operation code; the divisor is derived from the runtime key.
    private fun handle(op: Int, vararg args: Any?): Any? = when (op % (0x4f9f5f50 xor KeyState.key())) {
        2602 -> arrayOfNulls<ParcelableEntries>((args[0] as Int))
        1592 -> {
            val parcel = args[0] as Parcel
            // This value serves as the end offset that bounds the loop. Fields missing from the
            // parcel keep their defaults of null, 0 and null.
            val parcelSize = IterableWrapper2.readFromParcel(69068, parcel) as Int
            var name: String? = null
            var code = 0
            var items: ArrayList<*>? = null
            while (parcel.dataPosition() < parcelSize) {
                val header = parcel.readInt()
                // A repeated field id overwrites the earlier value, so the last occurrence wins.
                when (NamedPair4.hasMatch(49886, header) as Int) {
                    1 -> code = TextPairBinder.dispatchStatic(168830, parcel, header) as Int
                    2 -> name = DialogButtonListener.dispatch(372191, parcel, header) as String?
                    3 -> {
                        // Items are read as a list using the SafeParcelItem CREATOR.
                        val creator: Parcelable.Creator<*> = SafeParcelItem.CREATOR
                        items = ParcelState.dispatch(92096, parcel, header, creator) as ArrayList<*>?
                    }
                    else -> ParcelUtil2.dispatchParcel(207200, parcel, header)
                }
            }
            ParcelReader2.dispatch(260920, parcel, parcelSize)
            ParcelableEntries(code, name, items)
        }
        else -> null
    }

    fun invoke(op: Int, vararg args: Any?): Any? = handle(op, *args)

    companion object {
        @JvmStatic
        fun dispatch(op: Int, vararg args: Any?): Any? = when (op % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val chars = args[0] as CharArray
                // An empty array throws NoSuchElementException, with a message rebuilt at runtime,
                // instead of being indexed.
                if (chars.isEmpty()) {
                    throw NoSuchElementException(TextPair.decode("",
                            (KeyBase.value() xor 0xffffad05.toInt()).toShort(), KeyMix.apply(KeyBase.value(), -20827).toShort()))
                }
                chars[0]
            }
            else -> null
        }
    }

}

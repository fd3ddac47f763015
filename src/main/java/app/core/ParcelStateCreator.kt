/*
 * Supplies the Parcelable creator for ParcelState. The three framework callbacks each pass a fixed
 * code to one private dispatcher, which reduces it modulo a runtime value and then builds a state
 * from a parcel, with or without a class loader, or a null-filled array. The companion holds two
 * helpers: one takes the first elements of a ShortArray as a list, and the other appends
 * per-character results to a collection.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

@KeepMarker4
class ParcelStateCreator : Parcelable.ClassLoaderCreator<ParcelState> {

    private fun createState(foss: Int, vararg args: Any?): Any? = when (foss % (0x4f9f5f50 xor AppTheme2.sem())) {
        // The single-argument form gives ParcelState a null class loader.
        1592 -> ParcelState(args[0] as Parcel, null)
        1593 -> ParcelState(args[0] as Parcel, args[1] as ClassLoader?)
        // The size from newArray goes straight to arrayOfNulls, so a negative size throws there.
        2602 -> arrayOfNulls<ParcelState>(args[0] as Int)
        else -> null
    }

    fun dispatch(foss: Int, vararg args: Any?): Any? = createState(foss, *args)

    override fun createFromParcel(parcel: Parcel?): ParcelState {
        return  createState(97517,parcel) as ParcelState
    }

    override fun createFromParcel(parcel: Parcel?, loader: ClassLoader?): ParcelState {
        return createState(239487,parcel,loader) as ParcelState
    }

    override fun newArray(size: Int): Array<ParcelState?> {
        return createState(347932,size) as Array<ParcelState?>
    }

    companion object {

        @JvmStatic
        fun toCollection(i:Int,vararg args: Any?) :Any? = when(i % (0x4f9f5f50 xor AppTheme2.sem())) {
            2 -> {
                val values = args[0] as ShortArray
                val capacity: Int = args[1] as Int
                when {
                    // A negative count throws IllegalArgumentException, with a message that joins
                    // two decoded fragments around the count.
                    capacity < 0 -> {
                        val first = AutoDetectTransports.dp(RandomSource3.nextInt(), -1972).toShort()
                        val seed = RandomSource3.nextInt()
                        val prefix = ContentChangeObserver.decode("", first, (seed xor 0xffffb171.toInt()).toShort())
                        val seed2 = AppTheme2.sem()
                        throw IllegalArgumentException(prefix + capacity + StringDecoder7.decodeString("", (seed2 xor 0x12f4).toShort()))
                    }
                    // Zero returns the shared empty list. A count at least the array length copies
                    // the whole array, and a count of one wraps element 0.
                    capacity == 0 -> EmptyListHolder.INSTANCE
                    capacity >= values.size -> ListFactory.call(329989, ShortArrayIterable.of(values)) as List<*>
                    capacity == 1 -> SingletonLists.of(ShortBoxer.box(ShortArrayAccess.dispatchStatic(291614, values, 0) as Short))
                    else -> {
                        var count = 0
                         ArrayList<Any?>(capacity).apply {
                             for (element in values) {
                                 add(ShortBoxer.box(element))
                                 // (count and 1) + (count or 1) equals count + 1, because a + b =
                                 // (a and b) + (a or b). The loop therefore stops after exactly
                                 // capacity elements; for example, capacity 3 adds elements 0, 1
                                 // and 2.
                                 count = (count and 1) + (count or 1)
                                 if (count == capacity) {
                                     break
                                 }
                             }
                         }
                    }
                }
            }
            3 -> {
                val char = args[0] as CharSequence
                val key = args[1] as Collection<*>
                val valueTransform = args[2] as Dispatchable16<*, *>
                // valueTransform maps each character to an iterable, and ListUtils adds that
                // iterable to the target collection. The Boolean result is discarded, and the same
                // collection is returned.
                for (index in 0 until char.length) {
                    ListUtils.dispatch(57559, key, valueTransform.dispatch(1298, char[index]) as Iterable<*>) as Boolean
                }
                key
            }
            else -> null
        }

    }

}

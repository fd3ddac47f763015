/*
 * Builds ParcelableFlag objects and arrays for Android's Parcelable creator contract by sending
 * every request through one switch, whose selector is reduced modulo a divisor derived from
 * KeyState.key(). createFromParcel and newArray pass fixed selectors along with the Parcel or the
 * size. The companion also turns a Boolean collection into a BooleanArray.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

@KeepMarker4
class ObjectParcelCreator : Parcelable.Creator<ParcelableFlag> {
    private fun createObject(i: Int, vararg parcel: Any) : Any? {
        return  when(i % (0x4f9f5f50 xor KeyState.key())) {
            2602-> arrayOfNulls<ParcelableFlag>(parcel[0] as Int)
            1592-> ParcelableFlag(parcel[0] as Parcel)
            else -> null
        }
    }

    fun dispatch(i: Int, vararg parcel: Any) : Any? {
        return  createObject(i, *parcel)
    }

    override fun createFromParcel(parcel: Parcel): ParcelableFlag {
        // If the selector lands on the null branch, this cast to a non-null ParcelableFlag fails.
        return createObject(369944,parcel) as ParcelableFlag
    }

    override fun newArray(size: Int): Array<ParcelableFlag?> {
          return createObject(125386,size) as Array<ParcelableFlag?>
    }

    companion object {
        fun dispatchBooleans(i: Int, vararg booleans: Any): Any? {
            return when(i % (0x4f9f5f50 xor KeyState.key())) {
                // Unboxes the collection's elements into a primitive array, in iteration order
                2 -> (booleans[0] as Collection<Boolean>).let { list ->
                    BooleanArray(list.size).apply {
                        // The index advances once per element, so an empty collection yields an
                        // empty array.
                        var index = 0
                        for (element in list) {
                            this[index++] = element
                        }
                    }
                }else->null
            }
        }
    }
}

/*
 * Rebuilds RatingParcelable instances from a Parcel and allocates arrays of them, with an
 * integer-coded dispatch that gives the same results as createFromParcel and newArray.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

class ParcelableCreator6 : Parcelable.Creator<RatingParcelable> {
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            1592 -> RatingParcelable(os[0] as Parcel)
            2602 -> arrayOfNulls<RatingParcelable>(os[0] as Int)
            else -> null
        }
    }

    override fun createFromParcel(parcel: Parcel): RatingParcelable {
        return RatingParcelable(parcel)
    }

    override fun newArray(i: Int): Array<RatingParcelable?> {
        return arrayOfNulls(i)
    }

    companion object {
        @JvmStatic
        fun concatChars(
         i: Int,
         vararg os: Any?,
      ): Any? {
         when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
               val chars = os[0] as CharArray
               @Suppress("UNCHECKED_CAST")
               val collection = os[1] as Collection<Char>
               // Copies into a larger array and appends from the old length, so the input array is
               // left unchanged. For example, ['a','b'] plus ['c'] gives ['a','b','c'].
               var index = chars.size
               val arr = chars.copyOf(chars.size + collection.size)
               for (c in collection) arr[index++] = c
               return arr
            }
            else -> return null
         }
      }
    }
}

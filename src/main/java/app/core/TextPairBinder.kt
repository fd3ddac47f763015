/*
 * Observes a value and writes its two strings into a pair of TextViews. The companion reads an int
 * from a Parcel after a ParcelReader call, and hands sparse-array reading to ParcelableSupport.
 */
package app.core

import android.os.Parcel
import android.widget.TextView

import androidx.lifecycle.Observer

@Keep
class TextPairBinder<T>(
    @JvmField val titleView: TextView,
    @JvmField val valueView: TextView,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The branch casts the observed value to StringPair5, so a value of any other type, or
        // null, throws.
        dispatch(382586, value)
    }

    // Dispatch codes are reduced by a runtime-derived modulus before matching.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor RuntimeKey.value())) {
            2723 -> {
                val pair = args[0] as StringPair5
                // first goes to titleView and second to valueView.
                titleView.setText(pair.first)
                valueView.setText(pair.second)
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor RuntimeKey.value())) {
                2 -> {
                    val parcel = args[0] as Parcel?
                    val key = args[1] as Int
                    // ParcelReader runs with the key before the int is read. The parcel must be
                    // non-null, or the !! on the next line throws.
                    ParcelReader.dispatchStatic(145809, parcel, key, 4)
                    return parcel!!.readInt()
                }
                3 -> {
                    val parcel = args[0] as ExtendedMessageType?
                    val loader = args[1] as Attachable
                    // The helper's result is cast to Boolean before it is returned.
                    return ParcelableSupport.readSparseArray(103601, parcel, loader) as Boolean
                }
            }
            return null
        }
    }
}

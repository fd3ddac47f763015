/*
 * Rebuilds TokenParcel objects from a Parcel for the Android Parcelable machinery.
 * createFromParcel and newArray both route fixed codes through parcelDispatch, which reduces the
 * code modulo a key-derived divisor and picks a branch. One branch reads a block of tagged fields
 * into three strings; the other allocates an array. dispatch exposes the same switch to outside
 * callers. The companion's scaleBitmap is separate and wraps Bitmap.createScaledBitmap.
 */
package app.core

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

@KeepMarker4
class ModelParcelCreator : Parcelable.Creator<TokenParcel> {

    private fun parcelDispatch(op: Int, vararg args: Any?): Any? {
        val result: Any?
        // Operation codes are reduced by the runtime key before dispatch.
        when (op % (0x4f9f5f50 xor KeyState.key())) {
            1592 -> {
                val parcel = args[0] as Parcel
                // end is the position where the block stops, as given by the helper; fields are
                // read until dataPosition reaches it.
                val end = IterableWrapper2.readFromParcel(69068, parcel) as Int
                // Fields that never appear in the parcel keep these starting values when the
                // TokenParcel is built.
                var first: String? = ""
                var second: String? = ""
                var third: String? = ""
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Each header maps to a field id. Ids 5, 1 and 2 fill first, second and third,
                    // so field order in the parcel does not matter, and a repeated id overwrites
                    // the earlier value.
                    val fieldId = NamedPair4.hasMatch(49886, header) as Int
                    when (fieldId) {
                        2 -> {
                            third = DialogButtonListener.dispatchStatic(
                                    372191,
                                    parcel,
                                    header
                                ) as String?
                        }
                        5 -> {
                            first = DialogButtonListener.dispatchStatic(
                                    372191,
                                    parcel,
                                    header
                                ) as String?
                        }
                        1 -> {
                            second = DialogButtonListener.dispatchStatic(
                                    372191,
                                    parcel,
                                    header
                                ) as String?
                        }
                        else -> {
                            // Ids not listed above go to a helper together with their header
                            // instead of being stored.
                            ParcelUtil2.dispatchParcel(207200, parcel, header)
                        }
                    }
                }
                // Runs once the loop has reached end, with that same end position.
                ParcelReader2.verifyParcel(260920, parcel, end)
                result = TokenParcel(first, second, third)
            }
            2602 -> {
                val size = args[0] as Int
                // newArray must return an array of exactly the requested size with every slot
                // null.
                result = kotlin.arrayOfNulls<TokenParcel>(size)
            }
            else -> return null
        }
        return result
    }

    fun dispatch(op: Int, vararg args: Any?): Any? {
        return parcelDispatch(op, *args)
    }

    override fun createFromParcel(parcel: Parcel): TokenParcel? {
        return parcelDispatch(70658, parcel) as TokenParcel?
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<TokenParcel?>? {
        return parcelDispatch(75505, size) as Array<TokenParcel?>?
    }

    companion object {
        @JvmStatic
        fun scaleBitmap(op: Int, vararg args: Any?): Any? {
            when (op % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val bitmap = args[0] as Bitmap
                    val width = args[1] as Int
                    val height = args[2] as Int
                    val filter = args[3] as Boolean
                    // width and height are the target size in pixels; filter turns on bilinear
                    // filtering while scaling.
                    val scaled: Bitmap = Bitmap.createScaledBitmap(
                                bitmap,
                                width,
                                height,
                                filter
                            )
                    return scaled
                }
                else -> return null
            }
        }
    }
}

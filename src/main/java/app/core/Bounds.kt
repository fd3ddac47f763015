/*
 * Writes an optional float into a Parcel through a companion helper whose branch is picked by the
 * remainder of code against a key-derived divisor; instances only hold a mutable min/max pair
 * defaulting to 0 and 1000.
 */
package app.core

import android.os.Parcel

@KeepMarker4
open class Bounds(@JvmField var min: Float = 0f, @JvmField var max: Float = 1000f) {
    companion object {
        @JvmStatic
        fun writeOptionalFloat(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor PrimaryKey.value())) {
                4 -> {
                    val parcel = args[0] as Parcel?
                    val flags = args[1] as Int
                    val value = args[2] as Float?
                    val writeEmpty = args[3] as Boolean
                    // A null value writes a header with 0 only when writeEmpty is set, and nothing
                    // otherwise; a present value writes a header with 4 and then the float, so the
                    // header always comes first.
                    if (value == null) {
                        if (writeEmpty) {
                            ParcelHeaders.dispatchStatic(314661, parcel, flags, 0)
                        }
                    } else {
                        ParcelHeaders.dispatchStatic(314661, parcel, flags, 4)
                        parcel!!.writeFloat(value)
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}

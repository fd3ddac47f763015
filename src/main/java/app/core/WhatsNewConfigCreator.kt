/*
 * A Parcelable.Creator for WhatsNewConfig whose two interface methods both go through the selector
 * dispatch. One branch builds a config from a Parcel, and another allocates an all-null array of
 * the requested size. Unmatched selectors return null, which the casts in the interface methods
 * let through. The private constructor keeps instances from being made outside the class.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import com.fendaria.clarity.whatsnewlibrary.Configuration.WhatsNewConfig

class WhatsNewConfigCreator private constructor() : Parcelable.Creator<WhatsNewConfig?> {

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        val created: Any?
        when (i % (0x4f9f5f50 xor SelectorKey.value())) {
            1592 -> {
                val parcel = os[0] as Parcel
                created = WhatsNewConfig(parcel)
            }
            // A negative size makes arrayOfNulls throw NegativeArraySizeException.
            2602 -> created = arrayOfNulls<WhatsNewConfig>(os[0] as Int)
            else -> return null
        }
        return created
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    override fun createFromParcel(parcel: Parcel): WhatsNewConfig? {
        return dispatchInternal(43799, parcel) as WhatsNewConfig?
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<WhatsNewConfig?>? {
        return dispatchInternal(351769, size) as Array<WhatsNewConfig?>?
    }

    companion object {
        // Combines two table bytes into a 16-bit value.
        @JvmStatic
        fun readCreatorVersion(): Int {
            val bytes = ByteTable.bytes()
            // Byte 106 becomes the high byte and byte 108 the low byte, and byte 107 is not used.
            // For example, unsigned values 1 and 2 give 258.
            return (ByteValues.unsigned(bytes[106]) shl 8) + ByteValues.unsigned(bytes[108])
        }
    }
}

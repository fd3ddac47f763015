/*
 * Acts as the Parcelable.Creator for ParcelRecord, building records from a Parcel or making
 * null-filled arrays of them. dispatch exposes the same two operations through numeric codes. The
 * companion's readByte passes a byte array to ByteArrayAccess with fixed arguments.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

@KeepMarker4
class ParcelRecordCreator : Parcelable.Creator<ParcelRecord> {
    override fun newArray(size: Int): Array<ParcelRecord?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): ParcelRecord {
        return ParcelRecord(parcel)
    }

    /**
     * The code is reduced by the same DispatchSeed modulus used elsewhere. An unmatched route
     * returns null rather than throwing.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // Routes numeric call codes to the matching member
        return when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
            1592 -> ParcelRecord(args[0] as Parcel)
            2602 -> arrayOfNulls<ParcelRecord>(args[0] as Int)
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun readByte(byteArray: ByteArray): Byte {
            // ByteArrayAccess is called with code 111280 and the constant 4, and the result is
            // cast to Byte, so a non-Byte result throws ClassCastException.
            return ByteArrayAccess.dispatchStatic(111280, byteArray, 4) as Byte
        }
    }
}

/*
 * Rebuilds a BundleParcel2 from a Parcel by reading tagged fields until an end position. Only
 * fields whose id is 2 become its Bundle, and every other field is handed to ParcelUtil2.
 * ParcelReader2 then checks the end position. newArray gives a null-filled BundleParcel2 array.
 * The companion adds two separate factories: one wraps an AccessibilityWindowInfo, and one decodes
 * a file stream.
 */
package app.core

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.accessibility.AccessibilityWindowInfo
import java.io.File
import java.io.FileInputStream

@Keep2
class BundleCreator2 : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel?): Any = dispatchParcel(297041, parcel) as Any

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = dispatchParcel(259681, size) as Array<Any?>

    private fun dispatchParcel(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor Constants3.key())) {
        2602 -> arrayOfNulls<BundleParcel2>(args[0] as Int)
        1592 -> {
            val parcel = args[0] as Parcel
            val end = IterableWrapper2.readFromParcel(69068, parcel) as Int
            var bnd: Bundle? = null
            // The loop runs while the read position is before end. If several fields carry id 2,
            // the last one read becomes the Bundle, and with none the Bundle stays null.
            while (parcel.dataPosition() < end) {
                val maskedField = parcel.readInt()
                val fieldId = NamedPair4.hasMatch(49886, maskedField) as Int
                // The field id is computed from the header, but the full header is still passed on
                // to whichever reader takes the field.
                if (fieldId != 2) ParcelUtil2.dispatchParcel(207200, parcel, maskedField)
                else  bnd = ParcelBundleReader.readBundle(364525, parcel, maskedField) as Bundle?
            }
            ParcelReader2.verifyParcel(260920, parcel, end)
            BundleParcel2(bnd)
        }
        
        else -> null
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = dispatchParcel(i, *args)

    companion object {
        @JvmStatic
        fun loadFile(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor Constants3.key())) {
            // Below API level 21 this returns null without touching AccessibilityWindowInfo, which
            // first appeared at that level.
            2 -> if (Build.VERSION.SDK_INT >= 21) WindowInfoFactory.wrap(291614, AccessibilityWindowInfo.obtain()) as WindowInfo? else null
            // A missing or unreadable file makes the FileInputStream constructor throw
            // FileNotFoundException before any decoding.
            3 -> TextDecoder2.decode(95928, FileInputStream(args[0] as File)) as Closeable2?
            
            else -> null
        }
    }
}

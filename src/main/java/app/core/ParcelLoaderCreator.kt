/*
 * Rebuilds SavedState9 objects from a Parcel, passing on a ClassLoader when one is given and null
 * when none is, and allocates arrays of them; a static helper tests whether a Point lies within a
 * Rect.
 */
package app.core

import android.graphics.Point
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

class ParcelLoaderCreator : Parcelable.ClassLoaderCreator<SavedState9> {

    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            1592 -> createFromParcel(os[0] as Parcel)
            1593 -> createFromParcel(os[0] as Parcel, os[1] as ClassLoader?)
            2602 -> newArray(os[0] as Int)
            else -> null
        }

    /**
     * With no loader given, null is passed on, so SavedState9 must cope with a missing loader.
     */
    override fun createFromParcel(parcel: Parcel): SavedState9 =
        SavedState9(parcel, null)

    override fun createFromParcel(parcel: Parcel, loader: ClassLoader?): SavedState9 =
        SavedState9(parcel, loader)

    override fun newArray(size: Int): Array<SavedState9?> = arrayOfNulls(size)

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> rectContainsPoint(os[0] as Rect, os[1] as Point)
                else -> null
            }

        @JvmStatic
        fun rectContainsPoint(rect: Rect, point: Point): Boolean =
            rect.contains(point.x, point.y)
    }
}

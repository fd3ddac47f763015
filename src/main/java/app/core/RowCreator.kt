/*
 * Rebuilds SegmentInfo objects from a Parcel for the Parcelable machinery. createFromParcel reads
 * a header giving the end position, then reads keyed fields until that position. Two Int and two
 * Long fields are read, and unknown keys are handed on. The creator then checks the end position
 * and builds the object. newArray allocates an empty array of the requested size.
 */
package app.core

import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable

@KeepMarker4
class RowCreator : Parcelable.Creator<SegmentInfo> {
    private fun dispatch(
        functionId: Int,
        vararg args: Any?
    ): Any? = when (functionId % (0x4f9f5f50 xor DispatchKey.value())) {
        1592 -> {
            val `in` = args[0] as Parcel
            // The returned value is compared with dataPosition, so it marks where this object's
            // data ends in the parcel, not a field count.
            val size = IterableWrapper2.readFromParcel(69068, `in`) as Int
            // Fields absent from the parcel keep these defaults: 1 for the two ints and -1 for the
            // two longs.
            var a = 1
            var b = 1
            var c = -1L
            var d = -1L
            while (`in`.dataPosition() < size) {
                // Each field starts with an int key. The key decides both which slot is filled and
                // how the value is read.
                val key = `in`.readInt()
                // A key that matches none of the four slots is passed to ParcelUtil2 with the
                // parcel, so the loop can move past data it does not use.
                when (NamedPair4.hasMatch(49886, key) as Int) {
                    1 -> a = TextPairBinder.dispatchStatic(168830, `in`, key) as Int
                    2 -> b = TextPairBinder.dispatchStatic(168830, `in`, key) as Int
                    3 -> c = ValueBag.dispatchStatic(241744, `in`, key) as Long
                    4 -> d = ValueBag.dispatchStatic(241744, `in`, key) as Long
                    else -> ParcelUtil2.dispatchParcel(207200, `in`, key)
                }
            }
            // Checked after the loop, since dataPosition can end beyond the recorded end if a
            // field read ran past it.
            ParcelReader2.verifyParcel(260920, `in`, size)

            SegmentInfo(a, b, c, d)
        }
        // Returns an all-null array of the given length.
        2602 -> arrayOfNulls<SegmentInfo>(args[0] as Int)
        else -> null
    }

    fun call(functionId: Int, vararg args: Any?): Any? = dispatch(functionId, *args)

    override fun createFromParcel(source: Parcel): SegmentInfo {
        return dispatch(377618, source) as SegmentInfo
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<SegmentInfo?> {
        return dispatch(263518, size) as Array<SegmentInfo?>
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(functionId: Int, vararg args: Any?): Any? =
            when (functionId % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val cursor = args[0] as Cursor
                    val k = args[1] as Int
                    // Returns null for an SQL NULL in column k instead of the 0.0 that getFloat
                    // would give.
                    if (cursor.isNull(k)) null else cursor.getFloat(k)
                }
                else -> null
            }
    }
}

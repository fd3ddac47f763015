/*
 * Reads keyed string tables out of a Parcel, fetches an element by index with a bounds check, and,
 * when run as a Callable, builds a PrecomputedSpannable from its text and layout parameters. The
 * static and instance entries each pick their case from the remainder of the selector against a
 * key derived from KeyState.
 */
package app.core

import android.os.Parcel
import android.util.SparseArray
import java.util.concurrent.Callable

@Preserved
open class QueryTask2(@Preserved var params: TextLayoutParams, @Preserved var text: CharSequence) : Callable<Any> {
    companion object {
        @JvmStatic
        fun dispatchParcel(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.current())) {
            2 -> {
                val parcel = os[0] as Parcel
                // The block size is read before the position is saved, so i0 points just past the
                // size field.
                val size = ParcelHelper.readPosition(191852, parcel, os[1] as Int) as Int
                val i0 = parcel.dataPosition()
                if (size == 0) null else {
                    val sparse = SparseArray<String?>()
                    val j = parcel.readInt()
                    var k = 0
                    while (k < j) {
                        sparse.append(parcel.readInt(), parcel.readString())
                        k++
                    }
                    // skip to the end of the block
                    parcel.setDataPosition(i0 + size)
                    sparse
                }
            }
            3 -> {
                val accessor = os[0] as ElementAccessor
                val container = os[1] as ElementContainer
                val index = os[2] as Int
                val count = accessor.dispatch(359419, container) as Int
                // Valid indices are 0 until count, so with count 3 an index of 3 or -1 yields null
                // instead of reaching the accessor.
                if (index < 0 || count <= index) null
                else accessor.dispatch(179551, container, Integer.valueOf(index)) as ContainedElement?
            }
            else -> null
        }
    }
    private fun evaluate(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.current())) {
        1503 -> PrecomputedSpannable.dispatchCreate(168836, text, params) as PrecomputedSpannable?
        else -> null
    }
    open fun dispatch(i: Int, vararg os: Any?): Any? = evaluate(i, *os)
    /**
     * Runs the same path as dispatch with a fixed selector, so its result is the
     * PrecomputedSpannable built from text and params, or null.
     */
    override fun call(): Any? = evaluate(254745)
}

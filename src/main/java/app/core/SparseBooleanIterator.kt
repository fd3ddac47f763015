/*
 * Walks a SparseBooleanArray by position, with reads going through a selector switch reduced
 * modulo a divisor derived from KeyState.key(). Selectors that match no case fall through to the
 * parent dispatch. hasNext compares position with the array's size. The companion copies a range
 * of a ShortArray after a bounds check.
 */
package app.core

import android.util.SparseBooleanArray
import java.util.Arrays

@KeepMarker4
class SparseBooleanIterator(val array: SparseBooleanArray) : ReadOnlyIterator2() {
    var position = 0

    private fun dispatchIterator(i: Int, vararg p: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        return when (i1) {
            // Reads the entry's value by storage index rather than by key, then advances position
            // for the next read.
            3 -> array.valueAt(position++)
            1 -> position
            2 -> {
                position = p[0] as Int
                null
            }
            2168 -> position < array.size()
            else -> super.dispatch(i1, *p)
        }
    }

    override fun dispatch(i: Int, vararg p: Any?): Any? {
        return dispatchIterator(i, *p)
    }

    override fun hasNext(): Boolean {
        return dispatchIterator(370520) as Boolean
    }

    companion object {
        fun copyRange(i: Int, vararg p: Any): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    val list1 = p[0] as ShortArray
                    val i1 = p[1] as Int
                    val i2 = p[2] as Int
                    // Checks the end index against the array length before copying.
                    // Arrays.copyOfRange itself throws when the start index is greater than the
                    // end index.
                    ArrayBounds.dispatchStatic(218711,i2,list1.size);
                    val copy = Arrays.copyOfRange(list1,i1,i2)
                    copy
                }
                else -> null
            }
        }
    }
}

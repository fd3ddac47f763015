/*
 * Reverses an IntArray into a new array when the selector reduces to 2, and exposes a string
 * resource id as a static field; any other selector yields null.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object ArrayUtils5 {
    @JvmField
    val overflowMessageRes: Int = R.string.status_bar_notification_info_overflow

    @JvmStatic
    fun reverseArray(i: Int, vararg os: Any?): Any? {
        when (i % (KeyState.key() xor 0x4F9F5F50)) {
            2 -> {
                val array = os[0] as IntArray
                if (array.size == 0) return array
                val copy = IntArray(array.size)
                // The copy is filled from index start downward, one element per pass. With start
                // 2, [7, 8, 9] becomes [9, 8, 7]. A negative start returns the copy still all
                // zeros.
                val start = ArrayOps3.dispatchStatic(341524, array) as Int
                if (start < 0) return copy
                var i1 = 0
                // Fill the copy from the end towards the front
                while (true) {
                    copy[start - i1] = array[i1]

                    if (i1 == start) break
                    // (i1 and 1) + (i1 or 1) equals i1 + 1.
                    i1 = (i1 and 1) + (i1 or 1)
                }
                return copy
            }
        }
        return null
    }
}

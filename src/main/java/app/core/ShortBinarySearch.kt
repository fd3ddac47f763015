/*
 * Runs a binary search over a range of a ShortArray and exposes the Android string resource id for
 * the status bar notification overflow text. The search compares each middle element with the key
 * read as an unsigned 16-bit value. It returns the matching index, or a negated value computed
 * from the final low position when nothing matches.
 */
package app.core

import com.fendaria.clarity.mobile.R

object ShortBinarySearch {
    @JvmField
    val statusBarOverflowText: Int = R.string.status_bar_notification_info_overflow

    @JvmStatic
    fun binarySearchShorts(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor CodeMask.value())) {
            2 -> {
                val values = args[0] as ShortArray
                val key = args[1] as Short
                var low = args[2] as Int
                val toIndex = args[3] as Int
                val length = values.size
                Guards.rangeChecker.call(19189, low, toIndex, length)
                // Masking with 0xffff turns a negative key such as -1 into 65535 before comparing.
                val target = key.toInt() and 0xffff
                var high = ArithmeticKt.add(toIndex, -1)

                while (low <= high) {
                    // ushr keeps mid non-negative even if low + high overflows Int.
                    val mid = (low + high) ushr 1
                    val cmp = Comparisons.callStatic(207209, values[mid].toInt(), target) as Int
                    if (cmp < 0) {
                        low = ArithmeticKt.add(mid, 1)
                    } else if (cmp > 0) {
                        high = mid - 1
                    } else {
                        return mid
                    }
                }

                return -WordOps.join(low, 1)
            }
            else -> return null
        }
    }
}

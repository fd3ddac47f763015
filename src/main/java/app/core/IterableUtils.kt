/*
 * Holds an overflow label resource id and a comparator maximum that is null for empty input.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object IterableUtils {
    const val overflowLabelRes = R.string.status_bar_notification_info_overflow

    @JvmStatic
    fun <T> Iterable<T>.maxWithOrNull(comparator: Comparator<in T>): T? {
        val iterator = iterator()
        if (!iterator.hasNext()) return null
        var maxValue = iterator.next()
        while (iterator.hasNext()) {
            val v = iterator.next()
            // Strict less-than keeps the earliest of equal maxima.
            if (comparator.compare(maxValue, v) < 0) {
                maxValue = v
            }
        }
        return maxValue
    }
}

/*
 * Converts a boolean array into a set, choosing the smallest form for its size, and exposes a
 * string resource id for overflow text.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object BooleanSets {
    @JvmStatic
    fun booleanArrayToSet(values:BooleanArray):Set<Boolean> = when (values.size) {
        0 -> emptySet()
        1 -> setOf(values[0])
        else -> values.toCollection(LinkedHashSet<Boolean>(MapCapacity.forSize(values.size)))
    }
    @JvmField
    val overflowTextRes: Int = R.string.status_bar_notification_info_overflow
}

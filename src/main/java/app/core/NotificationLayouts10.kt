/*
 * Exposes notification layout resource ids as static fields and, in its companion, a binary search
 * over a sorted list range. The search validates the range and narrows the window [fromIndex,
 * high]. It returns either the matching index or a negative value derived from the insertion
 * point.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object NotificationLayouts10 {
    @JvmField
    val TEMPLATE_PART_TIME = R.layout.notification_template_part_time

    @JvmField
    val TEMPLATE_ICON_GROUP = R.layout.notification_template_icon_group

    @JvmField
    val TEMPLATE_PART_CHRONOMETER = R.layout.notification_template_part_chronometer

    @JvmField
    val TEMPLATE_CUSTOM_BIG = R.layout.notification_template_custom_big

    @JvmField
    val ACTION_TOMBSTONE = R.layout.notification_action_tombstone

    @JvmField
    val ACTION_LAYOUT = R.layout.notification_action

    @JvmStatic
    fun call(key: Int, vararg args: Any?): Any? {
        when (key % (0x4f9f5f50 xor KeyState.code())) {
            2 -> {
                // binary search of the list range [fromIndex, toIndex) for the target
                val list = args[0] as List<*>
                val target = args[1] as Comparable<*>?
                var fromIndex = args[2] as Int
                val toIndex = args[3] as Int
                RangeChecks.call(264755, list.size, fromIndex, toIndex)
                // toIndex + (toIndex or -1) reduces to toIndex - 1, the last index in range;
                // toIndex 10 gives high 9.
                var high = (toIndex and 0.inv()) + (toIndex or 0xffffffff.toInt())
                while (true) {
                    var mid: Int
                    if (fromIndex <= high) {
                        // ushr keeps the midpoint non-negative even when fromIndex + high
                        // overflows Int.
                        mid = (fromIndex + high) ushr 1
                        // The list element is the first argument, so a negative result means it
                        // sorts before the target and the search moves right.
                        val cmp = ComparisonSupport.compareValues(26862, list[mid] as Comparable<*>?, target) as Int
                        if (cmp < 0) {
                            fromIndex = mid + 1
                            continue
                        }
                        if (cmp > 0) {
                            var carry = -1
                            // Adding -1 by carry propagation yields mid - 1, so mid 6 makes high
                            // 5.
                            while (carry != 0) {
                                val partial = mid xor carry
                                carry = (mid and carry) shl 1
                                mid = partial
                            }
                            high = mid
                            continue
                        }
                    } else {
                        // Once fromIndex passes high, it is where the target would be inserted;
                        // the negated IntPlus.of of it is returned.
                        mid = -IntPlus.of(fromIndex, 1)
                    }
                    // An equal comparison falls through both checks and returns the matching
                    // index.
                    return mid
                }
            }
            else -> return null
        }
    }
}

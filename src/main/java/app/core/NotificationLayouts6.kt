/*
 * Gathers notification layout resource ids as constants, inlined at each use site, in a class that
 * cannot be instantiated, plus a keyed helper that returns an array's first value.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Retained
class NotificationLayouts6 private constructor() {
    companion object {
        const val iconGroupLayout = R.layout.notification_template_icon_group
        const val timePartLayout = R.layout.notification_template_part_time
        const val chronometerLayout = R.layout.notification_template_part_chronometer
        const val actionLayout = R.layout.notification_action
        const val customBigLayout = R.layout.notification_template_custom_big
        const val tombstoneLayout = R.layout.notification_action_tombstone

        @JvmStatic
        fun firstValueOrNull(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as DoubleArray
                    // An empty array gives null instead of throwing; otherwise the first element
                    // is returned boxed.
                    return if (values.isEmpty()) null else values[0]
                }
                else -> return null
            }
        }
    }
}

/*
 * Holds a notification-count resource id and wraps long arrays as iterables.
 */
package app.core

import com.fendaria.clarity.mobile.R
import app.core.aHl

@KeepMarker4
object NotificationLimits {

    /**
     * This is the resource id, not the resolved integer, so it has to be read through Resources.
     */
    @JvmField
    val maxNotificationCount: Int = R.integer.status_bar_notification_info_maxnum

    @JvmStatic
    fun wrapLongs(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        2 -> {
            val values = os[0] as LongArray
            // An empty array yields the shared aHl value instead of a new wrapper.
            if (values.isEmpty()) aHl else LongArrayIterable(values)
        }
        else -> null
    }
}

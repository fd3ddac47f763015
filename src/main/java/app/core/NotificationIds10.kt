/*
 * Exposes a notification overflow string id and a fifth-element accessor.
 */
package app.core

import com.fendaria.clarity.mobile.R

object NotificationIds10 {
    const val overflowTextId: Int = R.string.status_bar_notification_info_overflow

    @JvmStatic
    fun fifthItem(list: List<*>): Any? = list[4]
}

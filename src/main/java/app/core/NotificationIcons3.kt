package app.core

import com.fendaria.clarity.mobile.R

object NotificationIcons3 {

    val bgNormalPressed = R.drawable.notification_bg_normal_pressed

    val bgNormal = R.drawable.notification_bg_normal

    val bgLowNormal = R.drawable.notification_bg_low_normal

    val bgLowPressed = R.drawable.notification_bg_low_pressed

    val iconBackground = R.drawable.notification_icon_background

    val panelIconBg = R.drawable.notify_panel_notification_icon_bg

    val templateIconBg = R.drawable.notification_template_icon_bg

    val bgLow = R.drawable.notification_bg_low

    val bg = R.drawable.notification_bg

    val actionBackground = R.drawable.notification_action_background

    val templateIconLowBg = R.drawable.notification_template_icon_low_bg

    val tileBg = R.drawable.notification_tile_bg

    /**
     * Returns a list containing the results of applying the given [transform] function
     * to each element and its index in the original array.
     * @param [transform] function that takes the index of an element and the element itself
     * and returns the result of the transform applied to the element.
     */
    public inline fun <R> LongArray.mapIndexed(transform: (index: Int, Long) -> R): List<R> {
        return mapIndexedTo(ArrayList(size), transform)
    }
}

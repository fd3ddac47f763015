/*
 * Exposes notification drawable resource ids through getters that read the generated R class on
 * each access. A helper averages a byte array. average adds the signed byte values as doubles, so
 * bytes above 127 count as negative. It checks for an empty count before dividing, so it never
 * divides by zero.
 */
package app.core

import com.fendaria.clarity.mobile.R

/**
 * Notification drawable resource ids.
 */
object NotificationDrawables3 {

    val NOTIFICATION_BG_NORMAL: Int
        get() = R.drawable.notification_bg_normal

    val NOTIFICATION_BG_NORMAL_PRESSED: Int
        get() = R.drawable.notification_bg_normal_pressed

    val NOTIFICATION_BG_LOW: Int
        get() = R.drawable.notification_bg_low

    val NOTIFICATION_BG_LOW_PRESSED: Int
        get() = R.drawable.notification_bg_low_pressed

    val NOTIFY_PANEL_NOTIFICATION_ICON_BG: Int
        get() = R.drawable.notify_panel_notification_icon_bg

    val NOTIFICATION_BG: Int
        get() = R.drawable.notification_bg

    val NOTIFICATION_TEMPLATE_ICON_BG: Int
        get() = R.drawable.notification_template_icon_bg

    val NOTIFICATION_TEMPLATE_ICON_LOW_BG: Int
        get() = R.drawable.notification_template_icon_low_bg

    val NOTIFICATION_ACTION_BACKGROUND: Int
        get() = R.drawable.notification_action_background

    val NOTIFICATION_BG_LOW_NORMAL: Int
        get() = R.drawable.notification_bg_low_normal

    val NOTIFICATION_TILE_BG: Int
        get() = R.drawable.notification_tile_bg

    val NOTIFICATION_ICON_BACKGROUND: Int
        get() = R.drawable.notification_icon_background

    /**
     * Mean of the bytes, or DoubleBounds.notANumber when there are none.
     */
    @JvmStatic
    fun average(bArr: ByteArray): Double {
        var sum = 0.0
        var i2 = 0
        for (element in bArr) {
            sum += element.toDouble()
            i2++
        }
        // Example: bytes 10, -2 and 4 sum to 12.0 over 3 elements, giving 4.0.
        return if (i2 == 0) DoubleBounds.notANumber else sum / i2
    }
}

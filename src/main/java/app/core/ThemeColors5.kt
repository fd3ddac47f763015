/*
 * Publishes several color resource ids as static fields and offers one static dispatcher, whose
 * only handled branch reads a float from a TypedArray; every other branch yields null.
 */
package app.core

import android.content.res.TypedArray

@KeepName
class ThemeColors5 private constructor() {

    companion object {
        @JvmField val secondaryTextLight = com.fendaria.clarity.mobile.R.color.secondary_text_default_material_light
        @JvmField val secondaryTextDark = com.fendaria.clarity.mobile.R.color.secondary_text_default_material_dark
        @JvmField val primaryTextDark = com.fendaria.clarity.mobile.R.color.primary_text_default_material_dark
        @JvmField val rippleLight = com.fendaria.clarity.mobile.R.color.ripple_material_light
        @JvmField val notificationBackground = com.fendaria.clarity.mobile.R.color.notification_material_background_media_default_color
        @JvmField val notificationIconBackground = com.fendaria.clarity.mobile.R.color.notification_icon_bg_color
        @JvmField val notificationActionFilter = com.fendaria.clarity.mobile.R.color.notification_action_color_filter

        @JvmStatic
        fun dispatchStatic(event: Int, vararg args: Any?): Any? {
            // The branch is the remainder of event divided by 0x4f9f5f50 xor KeyState.key(), so
            // the same event code can select a different branch under a different key.
            return when (event % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val array = args[0] as TypedArray
                    val index = args[1] as Int
                    NotificationDimens2.checkHasValue(11513, array, index)
                    // The check runs before the read, and getFloat returns 0.0f when the index
                    // holds no value.
                    array.getFloat(index, 0.0f)
                }
                else -> null
            }
        }
    }
}

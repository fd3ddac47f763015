/*
 * Exposes four color resource ids as constants and a static helper that passes each float of an
 * array to an action.
 */
package app.core

import com.fendaria.clarity.mobile.R

object ThemeColors9 {
    @JvmField
    val secondaryTextColor: Int = R.color.secondary_text_default_material_light

    @JvmField
    val rippleColor: Int = R.color.ripple_material_light

    @JvmField
    val notificationIconBgColor: Int = R.color.notification_icon_bg_color

    @JvmField
    val notificationActionColorFilter: Int = R.color.notification_action_color_filter

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
                val values = args[0] as FloatArray
                val action = args[1] as Dispatchable16<*, *>
                // Values are dispatched in array order; an empty array makes no calls, and null is
                // returned either way.
                for (value in values) {
                    action.dispatch(254540, value)
                }
            }
        }
        return null
    }
}

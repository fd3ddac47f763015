/*
 * Exposes four Android color resource ids as static fields and provides allMatch, which tests each
 * value of a FloatArray against a predicate. The branch taken depends on the remainder of the mode
 * against a divisor derived from KeyState.key().
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object ColorIds5 {
    @JvmField
    val secondaryTextColor = R.color.secondary_text_default_material_light
    @JvmField
    val rippleColor = R.color.ripple_material_light
    @JvmField
    val notificationIconBgColor = R.color.notification_icon_bg_color
    @JvmField
    val notificationActionColorFilter = R.color.notification_action_color_filter

    @JvmStatic
    fun allMatch(mode: Int, vararg args: Any?): Any? {
        return when (mode % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val values = args[0] as FloatArray
                val predicate = args[1] as Dispatchable16<*, *>
                var result = true
                for (value in values) {
                    if (!(predicate.dispatch(177800, value) as Boolean)) {
                        result = false
                        break
                    }
                }
                result
            }
            else -> null
        }
    }
}

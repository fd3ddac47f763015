/*
 * Exposes the app's Android color resource IDs as plain static fields read once, when the object
 * initializes. Callers use them without touching R. The set covers sign-in button text colors for
 * light and dark themes in default, focused, pressed and disabled states, plus a tint,
 * notification colors and material text and ripple colors. indexOfLast is a small list helper
 * chosen by an integer code.
 */
package app.core

import com.fendaria.clarity.mobile.R

object ColorResourceIds {
    /**
     * Values are resource IDs, not colors; they must be resolved through a Context or Resources to
     * get ARGB values.
     */
    @JvmField
    val googleSignInTextLightFocused: Int = R.color.common_google_signin_btn_text_light_focused

    @JvmField
    val googleSignInTextLightPressed: Int = R.color.common_google_signin_btn_text_light_pressed

    @JvmField
    val googleSignInTextLightDisabled: Int = R.color.common_google_signin_btn_text_light_disabled

    @JvmField
    val googleSignInTextDarkPressed: Int = R.color.common_google_signin_btn_text_dark_pressed

    @JvmField
    val googleSignInTextDarkFocused: Int = R.color.common_google_signin_btn_text_dark_focused

    @JvmField
    val googleSignInTextDarkDisabled: Int = R.color.common_google_signin_btn_text_dark_disabled

    @JvmField
    val googleSignInTextDarkDefault: Int = R.color.common_google_signin_btn_text_dark_default

    @JvmField
    val googleSignInTextDark: Int = R.color.common_google_signin_btn_text_dark

    @JvmField
    val googleSignInTextLightDefault: Int = R.color.common_google_signin_btn_text_light_default

    @JvmField
    val googleSignInTextLight: Int = R.color.common_google_signin_btn_text_light

    @JvmField
    val googleSignInTint: Int = R.color.common_google_signin_btn_tint

    @JvmField
    val notificationIconBg: Int = R.color.notification_icon_bg_color

    @JvmField
    val notificationActionColorFilter: Int = R.color.notification_action_color_filter

    @JvmField
    val secondaryTextLight: Int = R.color.secondary_text_default_material_light

    @JvmField
    val rippleLight: Int = R.color.ripple_material_light

    /**
     * For remainder 2 it returns params[0].lastIndexOf(params[1]), using equals. For [a, b, a] and
     * a that is 2, and an absent element gives -1. Every other remainder returns null.
     */
    @JvmStatic
    fun indexOfLast(i: Int, vararg params: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val list = params[0] as List<Any?>
            val element = params[1]
            list.lastIndexOf(element)
        }

        else -> null
    }
}

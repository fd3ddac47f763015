/*
 * Holds drawable resource ids from the generated R class as static int fields, which @JvmField
 * lets Java callers read directly. They cover sign-in button icons and text in light, dark and
 * disabled variants, with normal, focused and background states, along with two small logo images
 * and a phone image. The values are set when the companion initialises and depend on the resources
 * the app is built with. The companion also has a helper that fills a map from an array of pairs
 * and hands the map back.
 */
package app.core

import com.fendaria.clarity.mobile.R

/**
 * The private constructor means no instance is ever created, so callers use only the companion
 * members.
 */
class DrawableIds9 private constructor() {
    companion object {
        /**
         * Each field copies its R.drawable constant once, so later reads cost only a field access.
         */
        @JvmField val GOOGLE_SIGN_IN_TEXT_LIGHT_NORMAL_BG: Int = R.drawable.common_google_signin_btn_text_light_normal_background
        @JvmField val GOOGLE_SIGN_IN_ICON_LIGHT: Int = R.drawable.common_google_signin_btn_icon_light
        @JvmField val GOOGLE_SIGN_IN_TEXT_LIGHT_NORMAL: Int = R.drawable.common_google_signin_btn_text_light_normal
        @JvmField val GOOGLEG_DISABLED_COLOR_18: Int = R.drawable.googleg_disabled_color_18
        @JvmField val GOOGLE_SIGN_IN_TEXT_LIGHT: Int = R.drawable.common_google_signin_btn_text_light
        @JvmField val GOOGLE_SIGN_IN_TEXT_DISABLED: Int = R.drawable.common_google_signin_btn_text_disabled
        @JvmField val GOOGLE_SIGN_IN_ICON_DISABLED: Int = R.drawable.common_google_signin_btn_icon_disabled
        @JvmField val GOOGLE_SIGN_IN_ICON_DARK_NORMAL: Int = R.drawable.common_google_signin_btn_icon_dark_normal
        @JvmField val GOOGLE_SIGN_IN_ICON_DARK_NORMAL_BG: Int = R.drawable.common_google_signin_btn_icon_dark_normal_background
        @JvmField val GOOGLE_SIGN_IN_ICON_LIGHT_FOCUSED: Int = R.drawable.common_google_signin_btn_icon_light_focused
        @JvmField val GOOGLE_SIGN_IN_TEXT_LIGHT_FOCUSED: Int = R.drawable.common_google_signin_btn_text_light_focused
        @JvmField val GOOGLE_SIGN_IN_TEXT_DARK_FOCUSED: Int = R.drawable.common_google_signin_btn_text_dark_focused
        @JvmField val GOOGLE_SIGN_IN_ICON_LIGHT_NORMAL: Int = R.drawable.common_google_signin_btn_icon_light_normal
        @JvmField val GOOGLE_SIGN_IN_TEXT_DARK_NORMAL_BG: Int = R.drawable.common_google_signin_btn_text_dark_normal_background
        @JvmField val GOOGLE_SIGN_IN_ICON_DARK_FOCUSED: Int = R.drawable.common_google_signin_btn_icon_dark_focused
        @JvmField val GOOGLE_SIGN_IN_ICON_DARK: Int = R.drawable.common_google_signin_btn_icon_dark
        /**
         * This id and the two 18-sized ones below stand apart from the sign-in button set.
         */
        @JvmField val FULL_OPEN_ON_PHONE: Int = R.drawable.common_full_open_on_phone
        @JvmField val GOOGLEG_STANDARD_COLOR_18: Int = R.drawable.googleg_standard_color_18
        @JvmField val GOOGLE_SIGN_IN_TEXT_DARK_NORMAL: Int = R.drawable.common_google_signin_btn_text_dark_normal
        @JvmField val GOOGLE_SIGN_IN_ICON_LIGHT_NORMAL_BG: Int = R.drawable.common_google_signin_btn_icon_light_normal_background
        @JvmField val GOOGLE_SIGN_IN_TEXT_DARK: Int = R.drawable.common_google_signin_btn_text_dark

        @JvmStatic
        fun fillMap(token: Int, vararg args: Any?): Any? {
            // As elsewhere, the token is reduced first, and only a reduced value of 2 does any
            // work; anything else returns null.
            when (token % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val parts = args[0] as Array<Pair<*, *>>
                    val out = args[1] as Map<*, *>
                    PairMaps.putAll(268593, out, parts)
                    return out
                }
                else -> return null
            }
        }
    }
}

/*
 * Holds Android color resource ids from the app's generated R class as named Int properties on a
 * singleton. It also has a static dispatch routine that turns a ShortArray into an iterable.
 * Because ColorIds3 is a Kotlin object, every val here is assigned once, all together, when the
 * object is first touched, and none can change afterwards. The ids are only handles: a caller
 * still has to resolve them through a Context or Resources to get an actual color. dispatch shares
 * no state with the properties and works only on its arguments and on KeyState.key().
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object ColorIds3 {
    /**
     * The properties follow no particular order. Light and dark variants of the same name are
     * separate resources, and this object never picks between them for the current theme.
     */
    val abc_tint_btn_checkable: Int = R.color.abc_tint_btn_checkable
    val primary_text_disabled_material_light: Int = R.color.primary_text_disabled_material_light
    val abc_secondary_text_material_light: Int = R.color.abc_secondary_text_material_light
    val primary_text_disabled_material_dark: Int = R.color.primary_text_disabled_material_dark
    val bright_foreground_inverse_material_light: Int = R.color.bright_foreground_inverse_material_light
    val error_color_material_dark: Int = R.color.error_color_material_dark
    val accent_material_dark: Int = R.color.accent_material_dark
    val secondary_text_disabled_material_light: Int = R.color.secondary_text_disabled_material_light
    val abc_hint_foreground_material_light: Int = R.color.abc_hint_foreground_material_light
    val material_grey_850: Int = R.color.material_grey_850
    val abc_tint_default: Int = R.color.abc_tint_default
    val ripple_material_dark: Int = R.color.ripple_material_dark
    val material_blue_grey_900: Int = R.color.material_blue_grey_900
    val accent_material_light: Int = R.color.accent_material_light
    val switch_thumb_disabled_material_dark: Int = R.color.switch_thumb_disabled_material_dark
    val foreground_material_dark: Int = R.color.foreground_material_dark
    val abc_search_url_text_selected: Int = R.color.abc_search_url_text_selected
    val primary_text_default_material_dark: Int = R.color.primary_text_default_material_dark
    val abc_search_url_text_pressed: Int = R.color.abc_search_url_text_pressed
    val primary_material_light: Int = R.color.primary_material_light
    val button_material_dark: Int = R.color.button_material_dark
    val bright_foreground_inverse_material_dark: Int = R.color.bright_foreground_inverse_material_dark
    val tooltip_background_light: Int = R.color.tooltip_background_light
    val abc_hint_foreground_material_dark: Int = R.color.abc_hint_foreground_material_dark
    /**
     * Each right-hand R.color field must match a color resource that exists at build time, or
     * compilation fails. Renaming a property on the left breaks its Kotlin and Java callers
     * instead.
     */
    val material_grey_800: Int = R.color.material_grey_800
    val abc_btn_colored_text_material: Int = R.color.abc_btn_colored_text_material
    val material_grey_50: Int = R.color.material_grey_50
    val abc_color_highlight_material: Int = R.color.abc_color_highlight_material
    val material_grey_600: Int = R.color.material_grey_600
    val highlighted_text_material_light: Int = R.color.highlighted_text_material_light
    val bright_foreground_disabled_material_light: Int = R.color.bright_foreground_disabled_material_light
    val tooltip_background_dark: Int = R.color.tooltip_background_dark
    val abc_input_method_navigation_guard: Int = R.color.abc_input_method_navigation_guard
    val material_grey_900: Int = R.color.material_grey_900
    val dim_foreground_disabled_material_dark: Int = R.color.dim_foreground_disabled_material_dark
    val material_deep_teal_200: Int = R.color.material_deep_teal_200
    val abc_secondary_text_material_dark: Int = R.color.abc_secondary_text_material_dark
    val primary_text_default_material_light: Int = R.color.primary_text_default_material_light
    /**
     * Reading any one of these properties forces the whole object to initialize, which runs every
     * R lookup in the list, not just the one asked for.
     */
    val background_material_light: Int = R.color.background_material_light
    val switch_thumb_normal_material_dark: Int = R.color.switch_thumb_normal_material_dark
    val bright_foreground_material_light: Int = R.color.bright_foreground_material_light
    val material_blue_grey_800: Int = R.color.material_blue_grey_800
    val abc_primary_text_material_light: Int = R.color.abc_primary_text_material_light
    val primary_dark_material_dark: Int = R.color.primary_dark_material_dark
    val abc_primary_text_disable_only_material_dark: Int = R.color.abc_primary_text_disable_only_material_dark
    val notification_action_color_filter: Int = R.color.notification_action_color_filter
    val dim_foreground_disabled_material_light: Int = R.color.dim_foreground_disabled_material_light
    val abc_tint_seek_thumb: Int = R.color.abc_tint_seek_thumb
    val secondary_text_default_material_dark: Int = R.color.secondary_text_default_material_dark
    val background_floating_material_light: Int = R.color.background_floating_material_light
    val switch_thumb_material_dark: Int = R.color.switch_thumb_material_dark
    val dim_foreground_material_dark: Int = R.color.dim_foreground_material_dark
    val bright_foreground_material_dark: Int = R.color.bright_foreground_material_dark
    val abc_search_url_text_normal: Int = R.color.abc_search_url_text_normal
    val primary_material_dark: Int = R.color.primary_material_dark
    val abc_btn_colored_borderless_text_material: Int = R.color.abc_btn_colored_borderless_text_material
    val material_grey_300: Int = R.color.material_grey_300
    val bright_foreground_disabled_material_dark: Int = R.color.bright_foreground_disabled_material_dark
    val switch_thumb_normal_material_light: Int = R.color.switch_thumb_normal_material_light
    val abc_background_cache_hint_selector_material_light: Int = R.color.abc_background_cache_hint_selector_material_light
    val material_grey_100: Int = R.color.material_grey_100
    val abc_background_cache_hint_selector_material_dark: Int = R.color.abc_background_cache_hint_selector_material_dark
    val material_deep_teal_500: Int = R.color.material_deep_teal_500
    val button_material_light: Int = R.color.button_material_light
    val background_floating_material_dark: Int = R.color.background_floating_material_dark
    val switch_thumb_disabled_material_light: Int = R.color.switch_thumb_disabled_material_light
    val abc_tint_edittext: Int = R.color.abc_tint_edittext
    val ripple_material_light: Int = R.color.ripple_material_light
    val error_color_material_light: Int = R.color.error_color_material_light
    val abc_search_url_text: Int = R.color.abc_search_url_text
    val primary_dark_material_light: Int = R.color.primary_dark_material_light
    val material_blue_grey_950: Int = R.color.material_blue_grey_950
    val abc_tint_spinner: Int = R.color.abc_tint_spinner
    val secondary_text_default_material_light: Int = R.color.secondary_text_default_material_light
    val dim_foreground_material_light: Int = R.color.dim_foreground_material_light
    val background_material_dark: Int = R.color.background_material_dark
    val switch_thumb_material_light: Int = R.color.switch_thumb_material_light
    val abc_primary_text_disable_only_material_light: Int = R.color.abc_primary_text_disable_only_material_light
    val notification_icon_bg_color: Int = R.color.notification_icon_bg_color
    val abc_primary_text_material_dark: Int = R.color.abc_primary_text_material_dark
    val preference_fallback_accent_color: Int = R.color.preference_fallback_accent_color
    val highlighted_text_material_dark: Int = R.color.highlighted_text_material_dark
    val foreground_material_light: Int = R.color.foreground_material_light
    val abc_tint_switch_track: Int = R.color.abc_tint_switch_track
    val secondary_text_disabled_material_dark: Int = R.color.secondary_text_disabled_material_dark

    /**
     * JvmStatic lets Java call dispatch as a static method on ColorIds3 instead of going through
     * INSTANCE.
     */
    @JvmStatic
    fun dispatch(
        slot: Int,
        vararg args: Any?,
    ): Any? =
        when (slot % (0x4f9f5f50 xor KeyState.key())) {
            // The slot is reduced modulo 0x4f9f5f50 xor KeyState.key(), and a zero divisor throws
            // ArithmeticException. The remainder keeps the sign of slot, so a negative slot never
            // reaches this branch and gets null. A slot of 2 lands here whenever the divisor's
            // magnitude exceeds 2. args[0] must be a ShortArray or the cast throws. An empty array
            // yields CastHelper.vi(), and any other array is wrapped in ShortArrayIterable2.
            2 -> (args[0] as ShortArray).let { shorts ->
                if (shorts.size == 0) CastHelper.vi() else ShortArrayIterable2(shorts)
            }

            else -> null
        }
}

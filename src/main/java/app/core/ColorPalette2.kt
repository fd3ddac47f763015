/*
 * Holds notification, Material text and ripple colour resource ids as compile-time constants, plus
 * one dispatch helper that wraps a Dispatchable124 in a ScopedContinuation.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object ColorPalette2 {
    @JvmStatic fun asLiveData( i: Int, vararg o: Any?) : Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            2 -> {
                val jul1 = o[0] as Dispatchable124<*>

                // A ContextContinuation reuses its cached wrapper when one exists; any other
                // input, or an empty cache, gets a new ScopedContinuation.
                return if (jul1 is ContextContinuation<*>) {
                    jul1.cached ?: ScopedContinuation( jul1 as Dispatchable124<*>)
                } else {
                    ScopedContinuation( jul1 as Dispatchable124<*>)
                }
            }
            else -> return null
        }
    }

    /**
     * Each value is an integer id from R.color, not a resolved colour.
     */
    const val notificationBackgroundColor = R.color.notification_material_background_media_default_color
    const val notificationActionColorFilter = R.color.notification_action_color_filter
    const val notificationIconBgColor = R.color.notification_icon_bg_color
    const val secondaryTextDarkColor = R.color.secondary_text_default_material_dark
    const val secondaryTextLightColor = R.color.secondary_text_default_material_light
    const val rippleLightColor = R.color.ripple_material_light
    const val primaryTextDarkColor = R.color.primary_text_default_material_dark
}

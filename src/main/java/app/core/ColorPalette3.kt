/*
 * Exposes four light-theme color resource ids as static fields and wraps a BooleanArray in a
 * LazySequence over a BooleanArraySource, returned as Any.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object ColorPalette3 {
    @JvmField val SECONDARY_TEXT = R.color.secondary_text_default_material_light
    @JvmField val RIPPLE = R.color.ripple_material_light
    @JvmField val NOTIFICATION_ICON_BG = R.color.notification_icon_bg_color
    @JvmField val NOTIFICATION_ACTION_FILTER = R.color.notification_action_color_filter

    @JvmStatic
    fun asSequence(values: BooleanArray): Any = LazySequence(BooleanArraySource(values))
}

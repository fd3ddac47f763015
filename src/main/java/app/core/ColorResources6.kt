/*
 * Exposes four color resource ids as static fields, plus a check that is false for a null holder
 * and otherwise asks the matcher about the holder's id.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepName
object ColorResources6 {
    @JvmField
    val NOTIFICATION_ACTION_FILTER_COLOR: Int = R.color.notification_action_color_filter

    @JvmField
    val NOTIFICATION_ICON_BG_COLOR: Int = R.color.notification_icon_bg_color

    @JvmField
    val RIPPLE_COLOR: Int = R.color.ripple_material_light

    @JvmField
    val SECONDARY_TEXT_COLOR: Int = R.color.secondary_text_default_material_light

    @JvmStatic
    fun isMatched(matcher: IdMatcher, holder: IdHolder?): Boolean =
        holder != null && matcher.matches(holder.id())
}

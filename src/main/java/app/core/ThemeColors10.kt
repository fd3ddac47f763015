/*
 * Exposes resource ids for text, ripple and notification colors taken from the app's generated R
 * class, together with a static helper that decides whether to wrap a member accessor. The helper
 * returns either the original accessor or a FlaggedWrapper that holds the holder, the accessor and
 * the flag.
 */
package app.core

@Keep
object ThemeColors10 {

        @JvmField
        val primaryTextDark: Int = com.fendaria.clarity.mobile.R.color.primary_text_default_material_dark
        @JvmField
        val secondaryTextDark: Int = com.fendaria.clarity.mobile.R.color.secondary_text_default_material_dark
        @JvmField
        val secondaryTextLight: Int = com.fendaria.clarity.mobile.R.color.secondary_text_default_material_light

        @JvmField
        val rippleLight: Int = com.fendaria.clarity.mobile.R.color.ripple_material_light
        @JvmField
        val notificationActionFilter: Int = com.fendaria.clarity.mobile.R.color.notification_action_color_filter
        @JvmField
        val notificationIconBackground: Int = com.fendaria.clarity.mobile.R.color.notification_icon_bg_color
        @JvmField
        val notificationMediaBackground: Int = com.fendaria.clarity.mobile.R.color.notification_material_background_media_default_color

    // Wraps the accessor together with the holder and flag when the holder calls for it.
    @Keep
    @JvmStatic
    fun wrapWithFlag(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor RouteSeed.get())) {
            2 -> {
                val accessor = args[0] as MemberAccessor2<*>
                val holder = args[1] as Holder3
                val flag = args[2] as Boolean
                // The checks stop at the first true result: first the holder itself, then each
                // indexed item's value, then the holder's optional value, and last the result
                // check, which is skipped when the accessor is an EmptyMarker26.
                val shouldWrap = (HolderInspector.call(69068, holder) as Boolean) ||
                    (holder.dispatch(265011) as List<*>).any { item ->
                        val value = (item as IndexedItem).dispatch(207474) as AbstractValue
                        ValueInspector.call(130460, value) as Boolean
                    } ||
                    (holder.dispatch(19993) as AbstractValue?)?.let { ValueInspector.call(130460, it) as Boolean } == true ||
                    accessor !is EmptyMarker26 && ResultInspector.call(349169, holder) as Boolean
                // When no check passes, the accessor is returned unchanged, so callers get one of
                // two different types.
                return if (shouldWrap) FlaggedWrapper(holder, accessor, flag) else accessor
            }
            else -> return null
        }
    }
}

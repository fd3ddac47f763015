/*
 * Exposes a fixed set of notification and compat dimension resource IDs as static fields, plus a
 * generic groupBy helper. The fields hold R.dimen identifiers, not sizes, so a caller must resolve
 * them through Resources to get pixel or dimension values. groupBy calls two Dispatchable16
 * callbacks through fixed call codes, one to get each element's key and one to get the stored
 * value.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object NotificationUtils2 {
    /**
     * Like every field in this object, this holds a resource ID that must be passed to Resources
     * (for example getDimensionPixelSize) before it gives a measurement.
     */
    @JvmField val smallIconSizeAsLarge: Int = R.dimen.notification_small_icon_size_as_large
    @JvmField val smallIconBackgroundPadding: Int = R.dimen.notification_small_icon_background_padding
    @JvmField val largeIconMaxWidth: Int = R.dimen.compat_notification_large_icon_max_width
    @JvmField val subtextSize: Int = R.dimen.notification_subtext_size
    @JvmField val rightIconSize: Int = R.dimen.notification_right_icon_size
    @JvmField val mediaNarrowMargin: Int = R.dimen.notification_media_narrow_margin
    @JvmField val largeIconMaxHeight: Int = R.dimen.compat_notification_large_icon_max_height
    @JvmField val buttonPaddingVertical: Int = R.dimen.compat_button_padding_vertical_material
    @JvmField val controlCornerRadius: Int = R.dimen.compat_control_corner_material
    @JvmField val actionIconSize: Int = R.dimen.notification_action_icon_size
    @JvmField val rightSidePaddingTop: Int = R.dimen.notification_right_side_padding_top
    @JvmField val largeIconHeight: Int = R.dimen.notification_large_icon_height
    @JvmField val actionTextSize: Int = R.dimen.notification_action_text_size
    @JvmField val topPadLargeText: Int = R.dimen.notification_top_pad_large_text
    @JvmField val mainColumnPaddingTop: Int = R.dimen.notification_main_column_padding_top
    @JvmField val buttonPaddingHorizontal: Int = R.dimen.compat_button_padding_horizontal_material
    @JvmField val buttonInsetVertical: Int = R.dimen.compat_button_inset_vertical_material
    @JvmField val buttonInsetHorizontal: Int = R.dimen.compat_button_inset_horizontal_material
    @JvmField val topPad: Int = R.dimen.notification_top_pad
    @JvmField val largeIconWidth: Int = R.dimen.notification_large_icon_width
    @JvmField val bigCircleMargin: Int = R.dimen.notification_big_circle_margin
    @JvmField val contentMarginStart: Int = R.dimen.notification_content_margin_start

    /**
     * Groups into a LinkedHashMap, so keys keep first-seen order and each list keeps iteration
     * order. Equal keys append to one list, null keys are allowed, and an empty iterable gives an
     * empty map.
     */
    @JvmStatic
    fun groupBy(iterable: Iterable<Any?>,
                keySelector: Dispatchable16<*, *>,
                valueTransform: Dispatchable16<*, *>): MutableMap<Any?, MutableList<Any?>> {
        val destination = LinkedHashMap<Any?, MutableList<Any?>>()
        for (element in iterable) {
            // The key comes from keySelector with code 66527. The value stored comes from
            // valueTransform with code 208496, so the list holds transformed values, not the
            // elements.
            val key = keySelector.dispatch(66527, element)
            // A list is created only the first time a key appears. Later elements with an equal
            // key reuse it.
            destination.getOrPut(key) {
                ArrayList<Any?>()
            }.add(valueTransform.dispatch(208496, element))
        }
        return destination
    }
}

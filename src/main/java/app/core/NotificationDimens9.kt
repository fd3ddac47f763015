/*
 * Holds, in a class that cannot be instantiated, a joinTo helper that writes an int array into an
 * Appendable. It also holds integer resource ids for notification and compat control dimensions,
 * read from the generated R class as companion values.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.io.IOException

@KeepMarker4
class NotificationDimens9 private constructor() {

    companion object {
        /**
         * Writes prefix, then elements with separators, then postfix, and returns the same
         * appendable; a negative limit means no cap. Example: [1, 2, 3] with limit 2 writes
         * prefix, 1, separator, 2, separator, truncated, postfix. The separator is appended before
         * the limit check on the third element.
         */
        @Throws(IOException::class)
        fun joinTo(array: IntArray, appendable: Appendable, separator: CharSequence, prefix: CharSequence, postfix: CharSequence, limit: Int, truncated: CharSequence, transform: Dispatchable16<Any?, Any?>?): Any? {
            appendable.append(prefix)
            var count = 0
            for (element in array) {
                count++
                if (count > 1) {
                    appendable.append(separator)
                }
                if (limit >= 0 && count > limit) {
                    break
                }
                // With a transform, each int goes through its dispatch with code 354302, and the
                // result is appended as a CharSequence; without one, the decimal string is
                // appended.
                appendable.append(if (transform != null) transform.dispatch(354302, element) as CharSequence? else element.toString())
            }
            // count exceeds limit only when the loop broke early, so truncated is written only
            // when elements were dropped; an array of exactly limit elements gets none.
            if (limit >= 0 && count > limit) {
                appendable.append(truncated)
            }
            appendable.append(postfix)
            return appendable
        }

        /**
         * Each value is a resource id, not a pixel size; a dimension has to be resolved through
         * Resources to get an actual measurement.
         */
        val smallIconSizeAsLarge: Int = R.dimen.notification_small_icon_size_as_large
        val smallIconBackgroundPadding: Int = R.dimen.notification_small_icon_background_padding
        val largeIconMaxWidth: Int = R.dimen.compat_notification_large_icon_max_width
        val subtextSize: Int = R.dimen.notification_subtext_size
        val rightIconSize: Int = R.dimen.notification_right_icon_size
        val mediaNarrowMargin: Int = R.dimen.notification_media_narrow_margin
        val largeIconMaxHeight: Int = R.dimen.compat_notification_large_icon_max_height
        val compatButtonPaddingVertical: Int = R.dimen.compat_button_padding_vertical_material
        val compatControlCorner: Int = R.dimen.compat_control_corner_material
        val actionIconSize: Int = R.dimen.notification_action_icon_size
        val rightSidePaddingTop: Int = R.dimen.notification_right_side_padding_top
        val largeIconHeight: Int = R.dimen.notification_large_icon_height
        val actionTextSize: Int = R.dimen.notification_action_text_size
        val topPadLargeText: Int = R.dimen.notification_top_pad_large_text
        val mainColumnPaddingTop: Int = R.dimen.notification_main_column_padding_top
        val compatButtonPaddingHorizontal: Int = R.dimen.compat_button_padding_horizontal_material
        val compatButtonInsetVertical: Int = R.dimen.compat_button_inset_vertical_material
        val compatButtonInsetHorizontal: Int = R.dimen.compat_button_inset_horizontal_material
        val topPad: Int = R.dimen.notification_top_pad
        val largeIconWidth: Int = R.dimen.notification_large_icon_width
        val bigCircleMargin: Int = R.dimen.notification_big_circle_margin
        val contentMarginStart: Int = R.dimen.notification_content_margin_start
    }
}

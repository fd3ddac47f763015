/*
 * Publishes a fixed set of Android dimension resource IDs as static fields and adds a coded helper
 * that turns a byte array into a set. Each field is read once when the companion is initialized.
 * toByteSet acts only when the reduced code selects its one branch and returns null otherwise.
 */
package app.core

import com.fendaria.clarity.mobile.R

import java.util.HashSet

@Keep
class NotificationDimens19 private constructor() {
    companion object {
        @JvmField
        val SMALL_ICON_SIZE_LARGE: Int = R.dimen.notification_small_icon_size_as_large

        @JvmField
        val SMALL_ICON_BG_PADDING: Int = R.dimen.notification_small_icon_background_padding

        @JvmField
        val LARGE_ICON_MAX_WIDTH: Int = R.dimen.compat_notification_large_icon_max_width

        @JvmField
        val SUBTEXT_SIZE: Int = R.dimen.notification_subtext_size

        @JvmField
        val RIGHT_ICON_SIZE: Int = R.dimen.notification_right_icon_size

        @JvmField
        val MEDIA_NARROW_MARGIN: Int = R.dimen.notification_media_narrow_margin

        @JvmField
        val LARGE_ICON_MAX_HEIGHT: Int = R.dimen.compat_notification_large_icon_max_height

        @JvmField
        val BUTTON_PADDING_VERTICAL: Int = R.dimen.compat_button_padding_vertical_material

        @JvmField
        val CONTROL_CORNER: Int = R.dimen.compat_control_corner_material

        @JvmField
        val ACTION_ICON_SIZE: Int = R.dimen.notification_action_icon_size

        @JvmField
        val RIGHT_SIDE_PADDING_TOP: Int = R.dimen.notification_right_side_padding_top

        @JvmField
        val LARGE_ICON_HEIGHT: Int = R.dimen.notification_large_icon_height

        @JvmField
        val ACTION_TEXT_SIZE: Int = R.dimen.notification_action_text_size

        @JvmField
        val TOP_PAD_LARGE_TEXT: Int = R.dimen.notification_top_pad_large_text

        @JvmField
        val MAIN_COLUMN_PADDING_TOP: Int = R.dimen.notification_main_column_padding_top

        @JvmField
        val BUTTON_PADDING_HORIZONTAL: Int = R.dimen.compat_button_padding_horizontal_material

        @JvmField
        val BUTTON_INSET_VERTICAL: Int = R.dimen.compat_button_inset_vertical_material

        @JvmField
        val BUTTON_INSET_HORIZONTAL: Int = R.dimen.compat_button_inset_horizontal_material

        @JvmField
        val TOP_PAD: Int = R.dimen.notification_top_pad

        @JvmField
        val LARGE_ICON_WIDTH: Int = R.dimen.notification_large_icon_width

        @JvmField
        val BIG_CIRCLE_MARGIN: Int = R.dimen.notification_big_circle_margin

        @JvmField
        val CONTENT_MARGIN_START: Int = R.dimen.notification_content_margin_start

        @JvmStatic
        fun toByteSet(code: Int, vararg args: Any?): Any? {
            // The code is taken modulo a divisor computed from DispatchKey.value(). A zero divisor
            // throws ArithmeticException, and a negative code gives a negative remainder that
            // falls through to null.
            return when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val bytes = args[0] as ByteArray
                    // The set is pre-sized from MapCapacity.forSize(bytes.size) before
                    // SetFiller.call fills it. The double cast throws ClassCastException unless
                    // the returned value is a HashSet.
                    SetFiller.call(172677, bytes, HashSet<Byte>(MapCapacity.forSize(bytes.size))) as Collection<*> as HashSet<*>
                }
                else -> {
                    null
                }
            }
        }
    }
}

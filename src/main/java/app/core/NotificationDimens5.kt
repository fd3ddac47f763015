package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object NotificationDimens5 {
    @JvmField
    val smallIconSizeAsLarge = R.dimen.notification_small_icon_size_as_large

    @JvmField
    val smallIconBackgroundPadding = R.dimen.notification_small_icon_background_padding

    @JvmField
    val largeIconMaxWidth = R.dimen.compat_notification_large_icon_max_width

    @JvmField
    val subtextSize = R.dimen.notification_subtext_size

    @JvmField
    val rightIconSize = R.dimen.notification_right_icon_size

    @JvmField
    val mediaNarrowMargin = R.dimen.notification_media_narrow_margin

    @JvmField
    val largeIconMaxHeight = R.dimen.compat_notification_large_icon_max_height

    @JvmField
    val buttonPaddingVertical = R.dimen.compat_button_padding_vertical_material

    @JvmField
    val controlCornerRadius = R.dimen.compat_control_corner_material

    @JvmField
    val actionIconSize = R.dimen.notification_action_icon_size

    @JvmField
    val rightSidePaddingTop = R.dimen.notification_right_side_padding_top

    @JvmField
    val largeIconHeight = R.dimen.notification_large_icon_height

    @JvmField
    val actionTextSize = R.dimen.notification_action_text_size

    @JvmField
    val topPadLargeText = R.dimen.notification_top_pad_large_text

    @JvmField
    val mainColumnPaddingTop = R.dimen.notification_main_column_padding_top

    @JvmField
    val buttonPaddingHorizontal = R.dimen.compat_button_padding_horizontal_material

    @JvmField
    val buttonInsetVertical = R.dimen.compat_button_inset_vertical_material

    @JvmField
    val buttonInsetHorizontal = R.dimen.compat_button_inset_horizontal_material

    @JvmField
    val topPad = R.dimen.notification_top_pad

    @JvmField
    val largeIconWidth = R.dimen.notification_large_icon_width

    @JvmField
    val bigCircleMargin = R.dimen.notification_big_circle_margin

    @JvmField
    val contentMarginStart = R.dimen.notification_content_margin_start

    @JvmStatic
    fun dispatchStatic(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val flag = args[0] as NamedFlag
                FlagLists.listOf(
                    arrayOf(
                        ViewAnimationListener.dispatchStatic(88253, flag, false) as NamedFlag,
                        ViewAnimationListener.dispatchStatic(88253, flag, true) as NamedFlag
                    )
                )
            }

            else -> null
        }
    }
}

/*
 * Holds the dimension resource IDs used by notification layouts and compat buttons as public
 * static int constants, so other code can read them without the generated R class. The class
 * cannot be instantiated and carries only these constants and one static helper. The helper takes
 * a packed ARGB colour int and returns its alpha component as a boxed Integer from 0 to 255. Like
 * other entry points in this package, it chooses its case by reducing the selector modulo a
 * divisor derived from KeyState.key(), and returns null for any other case.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationDimens4 {
    public static final int actionIconSize = R.dimen.notification_action_icon_size;
    public static final int actionTextSize = R.dimen.notification_action_text_size;
    public static final int bigCircleMargin = R.dimen.notification_big_circle_margin;
    public static final int buttonInsetHorizontal = R.dimen.compat_button_inset_horizontal_material;
    public static final int buttonInsetVertical = R.dimen.compat_button_inset_vertical_material;
    public static final int buttonPaddingHorizontal = R.dimen.compat_button_padding_horizontal_material;
    public static final int compatButtonPaddingVerticalMaterial = R.dimen.compat_button_padding_vertical_material;
    public static final int compatControlCornerMaterial = R.dimen.compat_control_corner_material;
    public static final int compatLargeIconMaxHeight = R.dimen.compat_notification_large_icon_max_height;
    public static final int compatLargeIconMaxWidth = R.dimen.compat_notification_large_icon_max_width;
    public static final int contentMarginStart = R.dimen.notification_content_margin_start;
    public static final int largeIconHeight = R.dimen.notification_large_icon_height;
    public static final int largeIconWidth = R.dimen.notification_large_icon_width;
    public static final int mainColumnPaddingTop = R.dimen.notification_main_column_padding_top;
    public static final int mediaNarrowMargin = R.dimen.notification_media_narrow_margin;
    public static final int rightIconSize = R.dimen.notification_right_icon_size;
    public static final int rightSidePaddingTop = R.dimen.notification_right_side_padding_top;
    public static final int smallIconBackgroundPadding = R.dimen.notification_small_icon_background_padding;
    public static final int smallIconSizeAsLarge = R.dimen.notification_small_icon_size_as_large;
    public static final int subtextSize = R.dimen.notification_subtext_size;
    public static final int topPad = R.dimen.notification_top_pad;
    public static final int topPadLargeText = R.dimen.notification_top_pad_large_text;

    /**
     * Constants holder only; no instances.
     */
    private NotificationDimens4() {}

    public static Object extractAlpha(int opcodeAndVersion, Object... args) {
        switch (opcodeAndVersion % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // The mask is needed because >> sign-extends: for 0x80FF0000, shifting by 24 gives
                // 0xFFFFFF80 and masking leaves 0x80, i.e. 128; args[0] must be an Integer or the
                // cast throws.
                return ((Integer) args[0]).intValue() >> 24 & 0xff;
            default:
                return null;
        }
    }
}

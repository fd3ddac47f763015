/*
 * Exposes the dimension resource ids used by notification layouts and compat buttons as named
 * constants. It also offers one static coded entry point that reads a float from an array. Callers
 * pass an operation code plus arguments, and only one selector value does any work.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationDimens12 {
    /**
     * Each constant copies an R.dimen id, not a pixel size; resolve it through Resources to get
     * the actual dimension.
     */
    public static final int NOTIFICATION_BIG_CIRCLE_MARGIN = R.dimen.notification_big_circle_margin;
    public static final int NOTIFICATION_MAIN_COLUMN_PADDING_TOP = R.dimen.notification_main_column_padding_top;
    public static final int NOTIFICATION_LARGE_ICON_WIDTH = R.dimen.notification_large_icon_width;
    public static final int NOTIFICATION_SMALL_ICON_SIZE_AS_LARGE = R.dimen.notification_small_icon_size_as_large;
    public static final int NOTIFICATION_SMALL_ICON_BACKGROUND_PADDING = R.dimen.notification_small_icon_background_padding;
    public static final int NOTIFICATION_RIGHT_SIDE_PADDING_TOP = R.dimen.notification_right_side_padding_top;
    public static final int NOTIFICATION_CONTENT_MARGIN_START = R.dimen.notification_content_margin_start;
    public static final int NOTIFICATION_ACTION_TEXT_SIZE = R.dimen.notification_action_text_size;
    public static final int NOTIFICATION_LARGE_ICON_HEIGHT = R.dimen.notification_large_icon_height;
    public static final int COMPAT_CONTROL_CORNER_RADIUS = R.dimen.compat_control_corner_material;
    public static final int NOTIFICATION_RIGHT_ICON_SIZE = R.dimen.notification_right_icon_size;
    public static final int NOTIFICATION_ACTION_ICON_SIZE = R.dimen.notification_action_icon_size;
    public static final int COMPAT_NOTIFICATION_LARGE_ICON_MAX_WIDTH = R.dimen.compat_notification_large_icon_max_width;
    public static final int NOTIFICATION_MEDIA_NARROW_MARGIN = R.dimen.notification_media_narrow_margin;
    public static final int COMPAT_NOTIFICATION_LARGE_ICON_MAX_HEIGHT = R.dimen.compat_notification_large_icon_max_height;
    public static final int NOTIFICATION_TOP_PAD_LARGE_TEXT = R.dimen.notification_top_pad_large_text;
    public static final int COMPAT_BUTTON_INSET_VERTICAL = R.dimen.compat_button_inset_vertical_material;
    public static final int NOTIFICATION_SUBTEXT_SIZE = R.dimen.notification_subtext_size;
    public static final int COMPAT_BUTTON_PADDING_VERTICAL = R.dimen.compat_button_padding_vertical_material;
    public static final int COMPAT_BUTTON_INSET_HORIZONTAL = R.dimen.compat_button_inset_horizontal_material;
    public static final int NOTIFICATION_TOP_PAD = R.dimen.notification_top_pad;
    public static final int COMPAT_BUTTON_PADDING_HORIZONTAL = R.dimen.compat_button_padding_horizontal_material;

    /**
     * The private constructor keeps this a holder of static values only.
     */
    private NotificationDimens12() {}
    public static Object floatAt(int code, Object... args) {
        // The selector is the code modulo a divisor derived from KeyState.key(), so several codes
        // can reach the same case.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Case 2 expects a float array and then a boxed Integer index. A missing, null or
                // wrongly typed argument throws before the lookup runs.
                float[] values = (float[]) args[0];
                int index = (Integer) args[1];
                // Bounds handling is left to DeviceInfo.getOrNull, which receives the array and
                // index as given.
                return DeviceInfo.getOrNull(values, index);
            default:
                // Every other selector yields null, so callers cannot tell an unknown code from a
                // null lookup result.
                return null;
        }
    }
}

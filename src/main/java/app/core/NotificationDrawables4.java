package app.core;

import com.fendaria.clarity.mobile.R;

/**
 * Collects drawable resource ids for notification backgrounds and icons under short names, and
 * adds a static helper that reports whether a long array is empty. The private constructor
 * prevents instances.
 */
@Keep2
public final class NotificationDrawables4 {
    /**
     * Each value is read from the generated R class, so it matches the drawable of that name in
     * the current build.
     */
    public static final int PRESSED_NORMAL_BG = R.drawable.notification_bg_normal_pressed;
    public static final int NORMAL_BG = R.drawable.notification_bg_normal;
    public static final int LOW_NORMAL_BG = R.drawable.notification_bg_low_normal;
    public static final int LOW_PRESSED_BG = R.drawable.notification_bg_low_pressed;
    public static final int ICON_BACKGROUND = R.drawable.notification_icon_background;
    public static final int PANEL_ICON_BG = R.drawable.notify_panel_notification_icon_bg;
    public static final int TEMPLATE_ICON_BG = R.drawable.notification_template_icon_bg;
    public static final int LOW_BG = R.drawable.notification_bg_low;
    public static final int BG = R.drawable.notification_bg;
    public static final int ACTION_BACKGROUND = R.drawable.notification_action_background;
    public static final int TEMPLATE_LOW_ICON_BG = R.drawable.notification_template_icon_low_bg;
    public static final int TILE_BG = R.drawable.notification_tile_bg;

    private NotificationDrawables4() {
    }

    public static Object dispatchIsEmptyLongArray(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ DispatchKey.value())) {
            case 2:
                long[] longs = (long[]) args[0];
                // A null array throws NullPointerException here instead of counting as empty.
                return longs.length == 0;
        }
        return null;
    }
}

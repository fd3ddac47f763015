package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

import com.fendaria.clarity.mobile.R;

/**
 * Holds the notification drawable resource ids as named constants. It also offers one dispatch
 * case that places a bounds rectangle inside a display rectangle according to a gravity. The
 * constants are copied from R.drawable, so they follow whatever ids the build generates. No
 * instances can be made.
 */
@KeepMarker4
public final class NotificationDrawables8 {
    public static final int BG_NORMAL_PRESSED = R.drawable.notification_bg_normal_pressed;
    public static final int BG_NORMAL = R.drawable.notification_bg_normal;
    public static final int BG_LOW_NORMAL = R.drawable.notification_bg_low_normal;
    public static final int BG_LOW_PRESSED = R.drawable.notification_bg_low_pressed;
    public static final int ICON_BACKGROUND = R.drawable.notification_icon_background;
    public static final int PANEL_ICON_BG = R.drawable.notify_panel_notification_icon_bg;
    public static final int TEMPLATE_ICON_BG = R.drawable.notification_template_icon_bg;
    public static final int BG_LOW = R.drawable.notification_bg_low;
    public static final int BG = R.drawable.notification_bg;
    public static final int ACTION_BACKGROUND = R.drawable.notification_action_background;
    public static final int TEMPLATE_ICON_LOW_BG = R.drawable.notification_template_icon_low_bg;
    public static final int TILE_BG = R.drawable.notification_tile_bg;

    /**
     * The private constructor blocks instances; all members are static.
     */
    private NotificationDrawables8() {
    }

    public static Object dispatch(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    // The arguments are the gravity flags, the display area, the bounds to adjust
                    // in place, and the layout direction.
                    int gravity = (Integer) args[0];
                    Rect display = (Rect) args[1];
                    Rect bounds = (Rect) args[2];
                    int layoutDirection = (Integer) args[3];
                    // The overload that takes a layout direction exists only from API 17 on. On
                    // older releases the direction is ignored, so relative gravities such as START
                    // cannot follow right-to-left layouts there. Both overloads write their result
                    // into bounds and return nothing.
                    if (Build.VERSION.SDK_INT >= 17) {
                        Gravity.applyDisplay(gravity, display, bounds, layoutDirection);
                    } else {
                        Gravity.applyDisplay(gravity, display, bounds);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}

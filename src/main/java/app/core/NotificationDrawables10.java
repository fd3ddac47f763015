/*
 * Exposes notification drawable resource ids as constants. It also offers one static helper that
 * wraps a Dispatchable96 in a memoizing wrapper, choosing a Serializable wrapper when the source
 * is Serializable.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.io.Serializable;

@Keep
public final class NotificationDrawables10 {
    public static final int actionBackground = R.drawable.notification_action_background;
    public static final int bg = R.drawable.notification_bg;
    public static final int bgLow = R.drawable.notification_bg_low;
    public static final int bgLowNormal = R.drawable.notification_bg_low_normal;
    public static final int bgLowPressed = R.drawable.notification_bg_low_pressed;
    public static final int bgNormal = R.drawable.notification_bg_normal;
    public static final int bgNormalPressed = R.drawable.notification_bg_normal_pressed;
    public static final int iconBackground = R.drawable.notification_icon_background;
    public static final int panelIconBg = R.drawable.notify_panel_notification_icon_bg;
    public static final int templateIconBg = R.drawable.notification_template_icon_bg;
    public static final int templateIconLowBg = R.drawable.notification_template_icon_low_bg;
    public static final int tileBg = R.drawable.notification_tile_bg;

    private NotificationDrawables10() {
    }

    /**
     * Only remainder 2 is handled. A supplier already wrapped by either memoizer is returned as
     * is, so wrapping twice is avoided. A Serializable supplier gets SerializableMemoizer and any
     * other gets PlainMemoizer; a null supplier fails both instanceof tests and ends in new
     * PlainMemoizer(null).
     */
    public static Object wrapValue(int i, Object... objArr) {
        if (i % (0x4f9f5f50 ^ KeyState.key()) != 2) {
            return null;
        }
        Dispatchable96 supplier = (Dispatchable96) objArr[0];
        return ((supplier instanceof PlainMemoizer) || (supplier instanceof SerializableMemoizer)) ? supplier : supplier instanceof Serializable ? new SerializableMemoizer<>(supplier) : new PlainMemoizer<>(supplier);
    }
}

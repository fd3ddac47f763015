/*
 * Non-instantiable holder that gives notification drawable resource IDs readable constant names.
 * It also has a static opcode-keyed check on one byte's top two bits.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@Keep2
public final class NotificationDrawables13 {

    /**
     * Private so that the class is used only through its static members.
     */
    private NotificationDrawables13() {
    }

    public static final int NOTIFICATION_BG_NORMAL_PRESSED = R.drawable.notification_bg_normal_pressed;

    public static final int NOTIFICATION_BG_NORMAL = R.drawable.notification_bg_normal;

    public static final int NOTIFICATION_BG_LOW_NORMAL = R.drawable.notification_bg_low_normal;

    public static final int NOTIFICATION_BG_LOW_PRESSED = R.drawable.notification_bg_low_pressed;

    public static final int NOTIFICATION_ICON_BACKGROUND = R.drawable.notification_icon_background;

    public static final int NOTIFY_PANEL_ICON_BG = R.drawable.notify_panel_notification_icon_bg;

    public static final int NOTIFICATION_TEMPLATE_ICON_BG = R.drawable.notification_template_icon_bg;

    public static final int NOTIFICATION_BG_LOW = R.drawable.notification_bg_low;

    public static final int NOTIFICATION_BG = R.drawable.notification_bg;

    public static final int NOTIFICATION_ACTION_BACKGROUND = R.drawable.notification_action_background;

    public static final int NOTIFICATION_TEMPLATE_ICON_LOW_BG = R.drawable.notification_template_icon_low_bg;

    public static final int NOTIFICATION_TILE_BG = R.drawable.notification_tile_bg;

    public static Object isHighBitSet(int opcode, Object... args) {
        Object result = null;
        // The opcode is reduced modulo a divisor mixed with KeyState.key(). Only remainder 2 does
        // any work; every other remainder returns null.
        int encoded = opcode % (0x4f9f5f50 ^ KeyState.key());
        switch (encoded) {
            case 2:
                // Unboxes args[0] as a Byte, passes it and the mask 0xc0 to IndexCheck.and, and
                // returns a boxed Boolean that is true only when that result equals 0x80.
                return IndexCheck.and(((Byte) args[0]).byteValue(), 0xc0) == 0x80;
            default:
                return result;
        }
    }
}

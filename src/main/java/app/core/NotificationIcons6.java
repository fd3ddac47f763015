/*
 * Holds drawable resource ids for notification backgrounds as int constants, together with a
 * static argument-checking dispatcher. Reduced case 2 asks a delegate for its context element and
 * throws IllegalArgumentException naming the delegate when one is present. Case 3 only unboxes an
 * Integer. Paths that do not throw return null.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationIcons6 {
    /**
     * Each constant aliases one R.drawable id, so renaming or removing a drawable breaks
     * compilation here.
     */
    public static final int bg = R.drawable.notification_bg;

    public static final int bgNormal = R.drawable.notification_bg_normal;

    public static final int bgLow =  R.drawable.notification_bg_low;

    public static final int bgNormalPressed = R.drawable.notification_bg_normal_pressed;

    public static final int bgLowPressed = R.drawable.notification_bg_low_pressed;

    public static final int bgLowNormal = R.drawable.notification_bg_low_normal;

    public static final int actionBackground = R.drawable.notification_action_background;

    public static final int iconBackground =  R.drawable.notification_icon_background;

    public static final int templateIconBackground = R.drawable.notification_template_icon_bg;

    public static final int templateIconLowBackground =  R.drawable.notification_template_icon_low_bg;

    public static final int tileBackground =  R.drawable.notification_tile_bg;

    public static final int panelIconBackground =  R.drawable.notify_panel_notification_icon_bg;

    private NotificationIcons6() {
    }

    public static Object validateArgument(final int selector, final Object... args) {
        switch ((selector % (0x4f9f5f50 ^ KeyState.key()))) {
            case 2:
                Dispatchable134 delegate = (Dispatchable134) args[0];
                // A null element means the check passes and the case returns null.
                ContextElement element = (ContextElement) delegate.dispatch(296642, Cancellable.NOOP);
                // The delegate must not carry an element yet.
                if (element != null) {
                    int seed = KeyState.key();
                    String message = StringDecoder.decode("",
                            (short) ((seed | 0xd91) & (~seed | ~3473))) + delegate;
                    throw new IllegalArgumentException(message.toString());
                }
                break;
            case 3:
                // This only unboxes the argument: a non-Integer throws ClassCastException and null
                // throws NullPointerException.
                int arg = (Integer) args[0];
                break;
        }
        return null;
    }
}

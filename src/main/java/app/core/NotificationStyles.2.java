/*
 * Exposes Android style resource IDs from the app's generated R class as static final ints set
 * once at class initialization. It also provides a helper that scans a byte array for the first
 * byte a ByteMatcher accepts.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@Preserved
public final class NotificationStyles {
    public static final int actionContainerStyle;
    public static final int actionTextStyle;
    public static final int timeStyle;
    public static final int titleStyle;
    public static final int line2Style;
    public static final int infoStyle;
    public static final int notificationStyle;

    private NotificationStyles() {
    }

    static {
        actionTextStyle = R.style.Widget_Compat_NotificationActionText;
        actionContainerStyle = R.style.Widget_Compat_NotificationActionContainer;
        timeStyle = R.style.TextAppearance_Compat_Notification_Time;
        titleStyle = R.style.TextAppearance_Compat_Notification_Title;
        line2Style = R.style.TextAppearance_Compat_Notification_Line2;
        infoStyle = R.style.TextAppearance_Compat_Notification_Info;
        notificationStyle = R.style.TextAppearance_Compat_Notification;
    }

    public static Object findFirstMatch(int n2, Object ... arrobject) {
        // Only a selector that reduces to 2 scans the array; other selectors return null, as does
        // an array with no match.
        switch (n2 % (0x4f9f5f50 ^ KeyState.key())) {
            default: {
                return null;
            }
            case 2: 
        }
        byte[] byArray = (byte[])arrobject[0];
        ByteMatcher byteMatcher = (ByteMatcher)arrobject[1];
        for (byte by2 : byArray) {
            if (!((Boolean)byteMatcher.dispatch(266051, by2))) continue;
            // The first accepted byte, in array order, is returned boxed as a Byte.
            return by2;
        }
        return null;
    }
}

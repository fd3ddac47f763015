/*
 * Exposes widget and notification text-appearance style resource ids as static constants, plus one
 * op-coded factory that wraps a Class in a ClassSpec.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class StyleIds2 {
    public static final int coordinatorLayoutStyle = R.style.Widget_Support_CoordinatorLayout;
    public static final int notificationActionTextStyle = R.style.Widget_Compat_NotificationActionText;
    public static final int notificationActionContainerStyle = R.style.Widget_Compat_NotificationActionContainer;

    public static final int notificationInfoStyle = R.style.TextAppearance_Compat_Notification_Info;
    public static final int notificationLine2Style = R.style.TextAppearance_Compat_Notification_Line2;

    public static final int notificationTimeStyle = R.style.TextAppearance_Compat_Notification_Time;
    public static final int notificationTitleStyle = R.style.TextAppearance_Compat_Notification_Title;
    public static final int notificationStyle = R.style.TextAppearance_Compat_Notification;

    /**
     * Not instantiable; every member is static.
     */
    private StyleIds2() {
    }

    /**
     * Remainder 2 builds a ClassSpec from the Class in args[0] with fixed arguments 0 and 1; other
     * remainders give null.
     */
    public static Object createClassHolder(int i, Object... args) {
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2:
                return new ClassSpec((Class) args[0], 0, 1);
            default:
                return null;
        }
    }
}

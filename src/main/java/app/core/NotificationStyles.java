package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker
public final class NotificationStyles {
    public static final int notificationActionTextStyle = R.style.Widget_Compat_NotificationActionText;
    public static final int notificationActionContainerStyle = R.style.Widget_Compat_NotificationActionContainer;
    public static final int notificationTimeStyle = R.style.TextAppearance_Compat_Notification_Time;
    public static final int notificationTitleStyle = R.style.TextAppearance_Compat_Notification_Title;
    public static final int notificationLine2Style = R.style.TextAppearance_Compat_Notification_Line2;
    public static final int notificationInfoStyle = R.style.TextAppearance_Compat_Notification_Info;
    public static final int notificationStyle = R.style.TextAppearance_Compat_Notification;

    private NotificationStyles() {
    }

    public static Object create(int i, Object... args) {
        if (i % (0x4f9f5f50 ^ KeyState.key()) == 2) {
            return new GroupingCollector();
        }
        return null;
    }
}

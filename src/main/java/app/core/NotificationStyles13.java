/*
 * Collects notification and coordinator layout style resource ids, plus a helper that returns its
 * argument typed as an Iterable.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationStyles13 {
    private NotificationStyles13() {}

    /**
     * These are R.style ids to apply to views or text appearances, not style objects.
     */
    public static final int actionTextStyle=R.style.Widget_Compat_NotificationActionText,
            actionContainerStyle=R.style.Widget_Compat_NotificationActionContainer,
            timeStyle=R.style.TextAppearance_Compat_Notification_Time,
            titleStyle=R.style.TextAppearance_Compat_Notification_Title,
            coordinatorLayoutStyle=R.style.Widget_Support_CoordinatorLayout,
            line2Style=R.style.TextAppearance_Compat_Notification_Line2,
            infoStyle=R.style.TextAppearance_Compat_Notification_Info,
            notificationStyle=R.style.TextAppearance_Compat_Notification;

    public static Object asIterable(int systemCode,Object ...args){
        Object go=null;
        int key=0x4f9f5f50^KeyState.key();
        switch (systemCode%key){
            case 2:
                 // A non-Iterable argument fails with ClassCastException, while null passes
                 // through unchanged.
                 return (Iterable<?>)  args[0];
        }
        return go;
    }
}

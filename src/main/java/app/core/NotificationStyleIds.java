/*
 * Exposes notification and layout style resource IDs as constants, plus a static dispatcher whose
 * only handled case reports whether a short array is non-empty.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationStyleIds {

    /**
     * Private constructor, so the class only serves as a constant holder.
     */
    private NotificationStyleIds() {
    }

    public static final int NOTIFICATION_ACTION_TEXT_STYLE = R.style.Widget_Compat_NotificationActionText;
    public static final int NOTIFICATION_ACTION_CONTAINER_STYLE = R.style.Widget_Compat_NotificationActionContainer;
    public static final int NOTIFICATION_TIME_STYLE = R.style.TextAppearance_Compat_Notification_Time;
    public static final int NOTIFICATION_TITLE_STYLE = R.style.TextAppearance_Compat_Notification_Title;
    public static final int COORDINATOR_LAYOUT_STYLE = R.style.Widget_Support_CoordinatorLayout;
    public static final int NOTIFICATION_LINE2_STYLE = R.style.TextAppearance_Compat_Notification_Line2;
    public static final int NOTIFICATION_INFO_STYLE = R.style.TextAppearance_Compat_Notification_Info;
    public static final int NOTIFICATION_STYLE = R.style.TextAppearance_Compat_Notification;

    public static Object dispatch(final int i, final Object... a){
        switch (i % (0x4F9F5F50 ^ KeyState.key())){
            case 2:
                // length == 0 ^ true negates the emptiness test: an empty array gives false, a
                // one-element array gives true, and a null array throws NullPointerException.
                return ((short[])a[0]).length == 0 ^ true;
        }
        return null;
    }


}

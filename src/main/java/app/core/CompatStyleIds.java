/*
 * Gathers the notification style resource ids from R into int constants, set once in the static
 * initializer. It also offers a static helper that, for one dispatch case, returns the given
 * collection, or EmptyListHolder.INSTANCE when that collection is null, and null for all other
 * codes.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.util.Collection;

@KeepMarker4
public final class CompatStyleIds {
    public static final int NOTIFICATION;
    public static final int NOTIFICATION_ACTION_CONTAINER;
    public static final int NOTIFICATION_ACTION_TEXT;
    public static final int NOTIFICATION_INFO;
    public static final int NOTIFICATION_LINE2;
    public static final int NOTIFICATION_TIME;
    public static final int NOTIFICATION_TITLE;

    static {
        NOTIFICATION_ACTION_TEXT = R.style.Widget_Compat_NotificationActionText;
        NOTIFICATION_ACTION_CONTAINER = R.style.Widget_Compat_NotificationActionContainer;
        NOTIFICATION_TIME = R.style.TextAppearance_Compat_Notification_Time;
        NOTIFICATION_TITLE = R.style.TextAppearance_Compat_Notification_Title;
        NOTIFICATION_LINE2 = R.style.TextAppearance_Compat_Notification_Line2;
        NOTIFICATION_INFO = R.style.TextAppearance_Compat_Notification_Info;
        NOTIFICATION = R.style.TextAppearance_Compat_Notification;
    }

    private CompatStyleIds() {
    }

    public static Object nonNullOrEmpty(int i, Object... objArr) {
        // Any code whose remainder is not 2 returns null without reading objArr.
        if (i % (0x4f9f5f50 ^ KeyState.key()) != 2) {
            return null;
        }
        Collection collection = (Collection) objArr[0];
        // A null collection is swapped for the shared empty holder, so callers can iterate without
        // a null check.
        return collection == null ? EmptyListHolder.INSTANCE : collection;
    }
}

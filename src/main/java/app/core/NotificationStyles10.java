/*
 * Exposes the compat notification style resource IDs as public constants and offers a
 * token-selected static entry point that either wraps a Cancellable and a Future in a task or asks
 * a Context's client for a boolean answer.
 */
package app.core;

import android.content.Context;

import com.fendaria.clarity.mobile.R;

import java.util.concurrent.Future;

@KeepMarker4
public final class NotificationStyles10 {

    /**
     * Each constant holds one style resource ID from the app's generated R class, so callers can
     * reference these styles through this class.
     */
    public static final int ACTION_TEXT_STYLE = R.style.Widget_Compat_NotificationActionText;
    public static final int ACTION_CONTAINER_STYLE = R.style.Widget_Compat_NotificationActionContainer;
    public static final int TIME_STYLE = R.style.TextAppearance_Compat_Notification_Time;
    public static final int TITLE_STYLE = R.style.TextAppearance_Compat_Notification_Title;
    public static final int LINE2_STYLE = R.style.TextAppearance_Compat_Notification_Line2;
    public static final int INFO_STYLE = R.style.TextAppearance_Compat_Notification_Info;
    public static final int NOTIFICATION_STYLE = R.style.TextAppearance_Compat_Notification;

    /**
     * The private constructor prevents instances; everything here is static.
     */
    private NotificationStyles10() {
    }

    /**
     * The case is chosen by the remainder of the token modulo a divisor built from KeyState.key().
     * Case 2 expects a Cancellable and a Future in that order. Case 3 expects a Context, an
     * Integer and a String, and unboxes the client's reply, so a null reply throws
     * NullPointerException. Any other remainder returns null.
     */
    public static Object invokeStatic(int token, Object... args) {
        switch (token % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return (WrappedTask) TaskWrapper2.createTask(276281, (Cancellable) args[0], (Future<?>) args[1]);
            case 3:
                return ((Boolean) ClientHolder3.get((Context) args[0])
                        .dispatch(149647, (Integer) args[1], (String) args[2])).booleanValue();
        }
        return null;
    }

}

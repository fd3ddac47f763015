/*
 * Holds two integer resource ids from the app's R class and a null check. Remainder 2 returns the
 * first argument when it is non-null, otherwise it throws NullPointerException with String.valueOf
 * of the second argument as the message.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationConstants {
    public static final int statusBarMaxNum = R.integer.status_bar_notification_info_maxnum;
    public static final int cancelButtonAlpha = R.integer.cancel_button_image_alpha;
    private NotificationConstants() {
    }
    public static Object checkNotNull(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                Object obj = objArr[0];
                Object obj2 = objArr[1];
                if (obj != null) {
                    return obj;
                }
                throw new NullPointerException(String.valueOf(obj2));
        }
        return null;
    }
}

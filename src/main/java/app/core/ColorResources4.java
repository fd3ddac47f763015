/*
 * Holds four color resource ids as static constants and offers a null-tolerant membership test
 * over an object array; the private constructor leaves only the static members for use.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class ColorResources4 {
    public static final int notificationActionTint;
    public static final int notificationIconBg;
    public static final int rippleColor;
    public static final int secondaryTextColor;

    static {
        secondaryTextColor = R.color.secondary_text_default_material_light;
        rippleColor = R.color.ripple_material_light;
        notificationIconBg = R.color.notification_icon_bg_color;
        notificationActionTint = R.color.notification_action_color_filter;
    }

    private ColorResources4() {
    }

    public static Object containsAny(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Object[] array = (Object[]) objArr[0];
                Object value = objArr[1];
                boolean found = false;
                // A null array counts as empty, so the search returns false.
                int length = array != null ? array.length : 0;
                int index = 0;
                while (true) {
                    if (index < length) {
                        // Elements are compared with the value through NotificationDimens18,
                        // stopping at the first match.
                        if (!(Boolean) NotificationDimens18.dispatchEquals(111275, array[index], value)) {
                            // (index & 1) + (index | 1) equals index + 1.
                            index = (index & 1) + (index | 1);
                            continue;
                        }
                    } else {
                        index = -1;
                    }
                    // Index is -1 only when the end was reached, so the result is true exactly
                    // when a match was found.
                    return index >= 0 ? true : found;
                }
            }
            default:
                return null;
        }
    }
}

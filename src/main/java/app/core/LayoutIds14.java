/*
 * Holds notification layout identifiers, plus a static helper that creates a TypeToken for a given
 * class through ClassProxyState and sets its flags to 1 before returning it.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class LayoutIds14 {
    public static final int templatePartTime = R.layout.notification_template_part_time;
    public static final int templateIconGroup = R.layout.notification_template_icon_group;
    public static final int templatePartChronometer = R.layout.notification_template_part_chronometer;
    public static final int templateCustomBig = R.layout.notification_template_custom_big;
    public static final int actionTombstone = R.layout.notification_action_tombstone;
    public static final int action = R.layout.notification_action;

    private LayoutIds14() {
    }

    public static Object createInstance(final int n, final Object... array) {
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            default: {
                return null;
            }
            case 2: {
                // array[0] must be a Class. The proxy result is cast to TypeToken, so any other
                // returned type throws ClassCastException before flags is set.
                final TypeToken token = (TypeToken) ClassProxyState.createProxy(53726, new Object[] {
                        (Class<?>) array[0]
                });
                token.flags = 1;
                return token;
            }
        }
    }
}

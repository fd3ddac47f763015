/*
 * Holds one integer resource identifier and a static helper that combines two shorts.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class ShortUtils3 {
    public static final int notificationInfoMaxNum = R.integer.status_bar_notification_info_maxnum;

    private ShortUtils3() {
    }

    public static Object dispatchShort(int n, final Object... array) {
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            default: {
                return null;
            }
            case 2: {
                // Both arguments must be boxed Shorts, and the combined result is narrowed back to
                // short.
                return (short) ListenerForwarder.unionBits((short) array[0], (short) array[1]);
            }
        }
    }
}

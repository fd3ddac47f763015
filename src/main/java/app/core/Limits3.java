/*
 * Non-instantiable holder with a factory that returns a new PointerEventBuilder for one selector,
 * and null otherwise, plus one resource constant.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class Limits3 {
    private Limits3() {
    }


    public static Object create(int methodId, Object ... args) {
        switch(methodId % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2: {
                return new PointerEventBuilder();
            }
            default: {
                return null;
            }
        }
    }

    public static final int maxNotificationCount;

    static {
        // Holds the R.integer resource ID, not the integer itself; the value must be read through
        // Resources.getInteger.
        maxNotificationCount = R.integer.status_bar_notification_info_maxnum;
    }
}

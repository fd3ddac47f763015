/*
 * Exposes notification layout resource ids as static constants. Three are assigned inline and
 * three in the static initializer, and all are fixed once the class loads. The static dispatcher
 * clears the calling thread's traffic-stats tag for one reduced selector case and does nothing
 * otherwise, returning null either way.
 */
package app.core;

import android.net.TrafficStats;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationLayouts {
    public static final int actionLayout;
    public static final int customBigLayout;
    public static final int iconGroupLayout = R.layout.notification_template_icon_group;
    public static final int partChronometerLayout = R.layout.notification_template_part_chronometer;
    public static final int partTimeLayout = R.layout.notification_template_part_time;
    public static final int tombstoneLayout;

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // clearThreadStatsTag affects the socket tagging of the current thread only.
                TrafficStats.clearThreadStatsTag();
                return null;
            default:
                return null;
        }
    }

    /**
     * The private constructor means the class is used only through its static members.
     */
    private NotificationLayouts() {
    }

    static {
        customBigLayout = R.layout.notification_template_custom_big;
        tombstoneLayout = R.layout.notification_action_tombstone;
        actionLayout = R.layout.notification_action;
    }
}

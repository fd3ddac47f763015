package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationLayouts4 {
    public static final int NOTIFICATION_ACTION = R.layout.notification_action;
    public static final int NOTIFICATION_ACTION_TOMBSTONE = R.layout.notification_action_tombstone;
    public static final int NOTIFICATION_TEMPLATE_CUSTOM_BIG = R.layout.notification_template_custom_big;
    public static final int NOTIFICATION_TEMPLATE_ICON_GROUP = R.layout.notification_template_icon_group;
    public static final int NOTIFICATION_TEMPLATE_PART_CHRONOMETER = R.layout.notification_template_part_chronometer;
    public static final int NOTIFICATION_TEMPLATE_PART_TIME = R.layout.notification_template_part_time;

    private NotificationLayouts4() {
    }

    public static Object minOfThree(int code, Object... args) {
        switch (code % (0x4F9F5F50 ^ KeyState.key())) {
            case 2:
                return Math.min(((Float) args[0]).floatValue(),
                        Math.min(((Float) args[1]).floatValue(), ((Float) args[2]).floatValue()));
            default:
                return null;
        }
    }

}

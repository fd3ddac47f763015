/*
 * Holds layout resource ids for notification templates and a static check of whether a View
 * measure spec is satisfied by a given size.
 */
package app.core;

import android.view.View;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationLayouts5 {

    public static final int partTimeLayout = R.layout.notification_template_part_time;
    public static final int iconGroupLayout = R.layout.notification_template_icon_group;
    public static final int chronometerLayout = R.layout.notification_template_part_chronometer;
    public static final int customBigLayout = R.layout.notification_template_custom_big;
    public static final int actionTombstoneLayout = R.layout.notification_action_tombstone;
    public static final int actionLayout = R.layout.notification_action;

    private NotificationLayouts5() {
    }

    public static Object matchesMeasureSpec(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    int measureSpec = (int) args[0];
                    int specSize = (int) args[1];
                    int isRtl = (int) args[2];
                    int mode = View.MeasureSpec.getMode(specSize);
                    int size = View.MeasureSpec.getSize(specSize);
                    boolean bool = false;
                    // Returns true when the size in args[0] fits the spec in args[1]. AT_MOST
                    // (Integer.MIN_VALUE) needs the spec size to be at least that value,
                    // UNSPECIFIED (0) always fits, and EXACTLY (1073741824) needs equality. The
                    // result is false without testing the spec when args[2] is positive and
                    // differs from args[0]. Example: AT_MOST 200 checked against 150 gives true.
                    if (isRtl <= 0 || measureSpec == isRtl) {
                        if (mode != Integer.MIN_VALUE) {
                            if (mode != 0) {
                                if (mode == 1073741824 && size == measureSpec) {
                                    bool = true;
                                }
                            } else {
                                bool = true;
                            }
                        } else if (size >= measureSpec) {
                            bool = true;
                        }
                    }
                    return Boolean.valueOf(bool);
                }
            default:
                return null;
        }
    }
}

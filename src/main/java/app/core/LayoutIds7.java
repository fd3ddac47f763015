/*
 * Holds six notification layout resource IDs copied from the app's R class. A static dispatch,
 * whose opcode is reduced modulo a value derived from KeyState.key(), either tests whether an int
 * is a control code or builds a TintState from a ColorStateList.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class LayoutIds7 {

    public static final int notificationTemplatePartTime = R.layout.notification_template_part_time;
    public static final int notificationTemplateIconGroup = R.layout.notification_template_icon_group;
    public static final int notificationTemplatePartChronometer = R.layout.notification_template_part_chronometer;
    public static final int notificationTemplateCustomBig = R.layout.notification_template_custom_big;
    public static final int notificationActionTombstone = R.layout.notification_action_tombstone;
    public static final int notificationAction = R.layout.notification_action;

    /**
     * The private constructor blocks instances, so callers use only the static members.
     */
    private LayoutIds7() {
    }

    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    int i = ((Integer) args[0]).intValue();
                    {
                        // Returns true for 0–31 and 127–159, the same ranges
                        // Character.isISOControl accepts; for example 10 and 127 give true, while
                        // 32 and 160 give false.
                        return Boolean.valueOf((0 <= i && 31 >= i) || (127 <= i && 159 >= i));
                    }
                }
            case 3:
                {
                    Context context = (Context) args[0];
                    ColorStateListResolver resolver = (ColorStateListResolver) args[1];
                    {
                        int i = ((Integer) args[2]).intValue();
                        // The resolver receives the context and the resource id through its own
                        // dispatch; when it returns null, no TintState is built and this case
                        // returns null.
                        ColorStateList colors = (ColorStateList) resolver.dispatch(230223, context, i);
                        if (colors != null) {
                            TintState tintState = new TintState();
                            // hasTintMode is set together with tintList, so a returned TintState
                            // always carries both.
                            tintState.hasTintMode = true;
                            tintState.tintList = colors;
                            return tintState;
                        }
                        return null;
                    }
                }
            default:
                return null;
        }
    }
}

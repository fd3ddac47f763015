/*
 * Holds four color resource ids, plus a static helper that turns an int millisecond count into a
 * double through TimeConverter.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.util.concurrent.TimeUnit;

@KeepMarker4
public final class ColorIds8 {
    public static final int secondaryTextColor = R.color.secondary_text_default_material_light;
    public static final int rippleColor = R.color.ripple_material_light;
    public static final int notificationIconBgColor = R.color.notification_icon_bg_color;
    public static final int notificationActionColorFilter = R.color.notification_action_color_filter;

    private ColorIds8() {
    }

    public static Object millisToDoubleOp(int code, Object ... args) {
        switch (code % (0x4F9F5F50 ^ CertificateList3.getKey())) {
            case 3: {
                int millis = (Integer)args[0];
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // The count is passed with TimeUnit.MILLISECONDS and the Double result is unboxed,
                // so a null from TimeConverter would throw NullPointerException.
                return ((Double)TimeConverter.convertDuration(356860, millis, timeUnit)).doubleValue();
            }
            default: {
                return null;
            }
        }
    }
}

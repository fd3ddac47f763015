/*
 * Holds four color resource ids taken from the app's R class. It also has a static helper that
 * scans a double array from its end and returns the first value that a predicate accepts.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@Keep2
public final class ColorIds11 {
    public static final int NOTIFICATION_ACTION_FILTER = R.color.notification_action_color_filter;
    public static final int NOTIFICATION_ICON_BG = R.color.notification_icon_bg_color;
    public static final int RIPPLE = R.color.ripple_material_light;
    public static final int SECONDARY_TEXT = R.color.secondary_text_default_material_light;

    private ColorIds11() {
    }

    public static Object findLastMatch(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                double[] dArr = (double[]) objArr[0];
                Dispatchable16 dispatchable16 = (Dispatchable16) objArr[1];
                int length = dArr.length;
                // Walking from the last index down to 0 returns the match with the highest index.
                // For example, with {1.0, 2.0, 3.0} and a dispatch that is true only below 3, the
                // result is 2.0. It is null when nothing matches or the array is empty.
                while (--length >= 0) {
                    double d2 = dArr[length];
                    if (((Boolean) dispatchable16.dispatch(381161, Double.valueOf(d2))).booleanValue()) {
                        return Double.valueOf(d2);
                    }
                }
                return null;
            default:
                return null;
        }
    }
}

/*
 * Exposes four Android color resource ids as static constants, set from the R class when the class
 * initializes, and offers a map-type test through isPlainMap.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.util.Map;

@KeepMarker4
public final class ColorIds7 {
    public static final int notificationActionColorFilter;
    public static final int notificationIconBgColor;
    public static final int rippleColor;
    public static final int secondaryTextColor;

    private ColorIds7() {
    }

    /**
     * Answers true for a Map unless it is a Tag2 that is not also a ServiceApi. A Map that is both
     * a Tag2 and a ServiceApi still counts. Other opcodes return null.
     */
    public static Object isPlainMap(int i, Object... objArr) {
        switch (i % ((0x4f9f5f50 ^ KeyState.key()))) {
            case 2:
                Object obj = (Object) objArr[0];
                boolean z;
                if (!(obj instanceof Map) || ((obj instanceof Tag2) && !(obj instanceof ServiceApi))) {
                    z = false;
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                return null;
        }
    }

    static {
        secondaryTextColor = R.color.secondary_text_default_material_light;
        rippleColor = R.color.ripple_material_light;
        notificationIconBgColor = R.color.notification_icon_bg_color;
        notificationActionColorFilter = R.color.notification_action_color_filter;
    }
}

/*
 * Holds the card-view color resource IDs, each assigned once in the static block, plus a static
 * dispatcher with one integer-formatting case.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class CardViewColors {
    public static final int endShadowColor;
    public static final int darkBackgroundColor;
    public static final int lightBackgroundColor;
    public static final int startShadowColor;

    private CardViewColors() {
    }

    static {
        startShadowColor = R.color.cardview_shadow_start_color;
        endShadowColor = R.color.cardview_shadow_end_color;
        lightBackgroundColor = R.color.cardview_light_background;
        darkBackgroundColor = R.color.cardview_dark_background;
    }

    public static Object dispatchStatic(int token, Object... args) {
        switch (token % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 2:
                int decimalFormat = (int) args[0];
                ((Long) args[1]).longValue();
                // The int argument is formatted through EntryFormatter and the result combined
                // with 8 by CacheLoadTask.add; the second argument must be a Long, because it is
                // unboxed first.
                return CacheLoadTask.add((Integer) EntryFormatter.formatInt(145808, decimalFormat), 8);
        }
        return null;
    }
}

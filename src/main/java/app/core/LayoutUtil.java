/*
 * Exposes notification layout resource ids as constants, next to a static merge dispatcher. The
 * selector, reduced modulo a KeyState-derived value, either wraps a Pattern in a new
 * ReplacementMap or joins two Bounds2 values into one.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.util.regex.Pattern;

/**
 * Defines custom notification layouts.
 */
@KeepMarker4
public final class LayoutUtil {
    public static final int chronometerLayout = R.layout.notification_template_part_chronometer;
    public static final int partTimeLayout = R.layout.notification_template_part_time;
    public static final int iconGroupLayout = R.layout.notification_template_icon_group;
    public static final int customBigLayout = R.layout.notification_template_custom_big;
    public static final int actionLayout = R.layout.notification_action;
    public static final int tombstoneLayout = R.layout.notification_action_tombstone;

    private LayoutUtil() {
    }

    public static Object merge(int k, Object... args) throws NoStackException {
        switch (k % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return new ReplacementMap((Pattern) args[0]);
            case 3:
                Bounds2 first = (Bounds2) args[0];
                Bounds2 second = (Bounds2) args[1];
                // A null on either side returns the other argument unchanged, so two nulls give
                // null. Otherwise the result takes grid and both top corners from first and both
                // bottom corners from second.
                if (first == null) {
                    return second;
                }
                if (second == null) {
                    return first;
                }
                return new Bounds2(first.grid, first.topLeft, first.topRight, second.bottomLeft, second.bottomRight);
            default:
                return null;
        }
    }
}

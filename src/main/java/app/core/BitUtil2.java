/*
 * Exposes an integer resource id and a bitwise AND built from subtraction, since -1L - x equals
 * ~x.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class BitUtil2 {
    public static final int maxNum = R.integer.status_bar_notification_info_maxnum;

    private BitUtil2() {
    }

    // Bitwise AND written as ~(~a | ~b)
    public static long and(long a, long b) {
        return -1L - (-1L - a | -1L - b);
    }
}

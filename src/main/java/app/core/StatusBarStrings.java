/*
 * Holds the overflow notification string resource ID and a helper that returns the varint length
 * of a zig-zag encoded long.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class StatusBarStrings {

    private StatusBarStrings() {
    }

    public static final int overflowMessageId = R.string.status_bar_notification_info_overflow;

    public static Object zigZagLength(int method, Object... args) {
        switch (method % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // The Long argument passes through zigZagEncode first, then through varintLength,
                // and the result is unboxed to int.
                return ((Integer) VarintUtils.varintLength(299291, ((Long) StringPrefixer2.zigZagEncode(145808, ((Long) args[0]).longValue())).longValue())).intValue();
            default:
                return null;
        }
    }
}

/*
 * Holds one string resource id and a static helper whose active branch wraps an int array argument
 * in an IntArrayIterator; the private constructor blocks instances.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class ResourceIds32 {
    /** String resource for the notification overflow indicator. */
    public static final int licenseTypeOverflow = R.string.status_bar_notification_info_overflow;

    private ResourceIds32() {
    }

    public static Object wrapInts(int n, Object... args) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return new IntArrayIterator(((int[]) args[0]));
            default:
                return null;
        }
    }
}

/*
 * Non-instantiable static helper. Case 3 of dispatchUtil unboxes an Integer count, has
 * TimeConverter convert it as HOURS and returns the Double result; other selectors return null. A
 * null count throws NullPointerException on unboxing.
 */
package app.core;

import java.util.concurrent.TimeUnit;

@KeepMarker4
public final class TimeUtil {
    public static Object dispatchUtil(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                int hours = (Integer) args[0];
                TimeUnit unit = TimeUnit.HOURS;
                return ((Double) TimeConverter.convertDuration(356860, hours, unit)).doubleValue();
            default:
                return null;
        }
    }

    private TimeUtil() {
    }
}

package app.core;

import android.os.SystemClock;

/**
 * The clock the measurement code and the signed-in account read: 605 is the wall-clock time, 3609
 * the time since boot, both in milliseconds.
 */
public final class DefaultClock implements SdkDispatchable {
    private static final DefaultClock INSTANCE = new DefaultClock();

    private DefaultClock() {
    }

    public static SdkDispatchable get() {
        return INSTANCE;
    }

    @Override
    public Object invoke(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 605:
                return System.currentTimeMillis();
            case 3609:
                return SystemClock.elapsedRealtime();
            default:
                return null;
        }
    }
}

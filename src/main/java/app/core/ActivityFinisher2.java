/*
 * Runnable that, when run, calls handle with a fixed id. If that id's remainder against the
 * key-derived divisor is 3173, it passes the stored activity to ActivityLauncher6.dispatchStatic.
 * The static dispatcher separately returns KeyFrameCurves.current for remainder 2.
 */
package app.core;

import android.app.Activity;

public final class ActivityFinisher2 implements Runnable {
    public final Activity activity;

    public ActivityFinisher2(Activity activity) {
        this.activity = activity;
    }

    public final void run() {
        handle(68402, new Object[0]);
    }

    private Object handle(int i, Object... objArr) {
        // Any other remainder makes run do nothing.
        if (i % (0x4f9f5f50 ^ KeyState.key()) != 3173) {
            return null;
        }
        ActivityLauncher6.dispatchStatic(80584, new Object[]{this.activity});
        return null;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        if (i % (0x4f9f5f50 ^ KeyState.key()) != 2) {
            return null;
        }
        return KeyFrameCurves.current;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

/*
 * Holds a caller-supplied CountDownLatch and counts it down once each time dispatch hits the
 * matching remainder, which releases whoever waits on it when the count reaches zero. A separate
 * static factory builds a CursorWindow using the constructor the running SDK supports.
 */
package app.core;

import android.database.CursorWindow;
import android.os.Build;

import java.util.concurrent.CountDownLatch;

@KeepMarker4
public class CursorWindowFactory implements Continuation2 {
    public final CountDownLatch deferredqueue;

    public CursorWindowFactory(CountDownLatch deferred) {
        this.deferredqueue = deferred;
    }

    /**
     * Remainder 2 expects a String name and a Long size. API 28 and above uses both. API 15 to 27
     * takes only the name, and older versions use the boolean constructor, so the requested size
     * is ignored below 28.
     */
    public static Object createCursorWindow(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                String str = (String) args[0];
                long windowSize = (Long) args[1];
                int sdkInt = Build.VERSION.SDK_INT;
                return sdkInt >= 28 ? new CursorWindow(str, windowSize)
                        : sdkInt >= 15 ? new CursorWindow(str) : new CursorWindow(false);
            }
            default:
                return null;
        }
    }

    @Override // app.core.Continuation2
    public Object dispatch(int opcode, Object... params) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 2418:
                return cleanupQueued();
            default:
                return null;
        }
    }

    private Object cleanupQueued() {
        this.deferredqueue.countDown();
        return null;
    }
}

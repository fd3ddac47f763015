/*
 * Executor that posts each submitted runnable to a Handler bound to the main looper, so the work
 * runs later on the main thread, not on the calling thread. execute forwards to a private switch
 * whose branch is picked by the code's remainder against a key-derived divisor.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

@KeepMarker4
public class MainThreadExecutor3 implements Executor {
    /**
     * One handler shared by all instances, created when the class loads.
     */
    public static final Handler mainHandler =
            new Handler(Looper.getMainLooper());

    private MainThreadExecutor3() {
    }

    /**
     * The token is not stored; this only calls the private constructor.
     */
    public MainThreadExecutor3(AccessMarker token) {
        this();
    }

    private Object dispatchCall(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1762: {
                Runnable runnable = (Runnable) args[0];
                // Queues the runnable; it runs when the main looper reaches it, after the message
                // currently running there.
                mainHandler.post(runnable);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchCall(code, args);
    }

    @Override
    public void execute(@KeepMarker4 @NonNull Runnable command) {
        dispatchCall(120709, command);
    }

}

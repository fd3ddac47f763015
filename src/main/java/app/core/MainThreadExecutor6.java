package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The default task executor behind {@link TaskExecutor2}: code 1 runs a task on its disk-IO pool,
 * code 2 tells whether the caller is on the main thread, code 3 posts a task to the main thread.
 */
@KeepMarker4
public class MainThreadExecutor6 extends RestrictedDispatcher2 {
    private final Object lock = new Object();
    private final ExecutorService diskIo = Executors.newFixedThreadPool(4);
    private volatile Handler mainHandler;

    @Override
    public Object dispatch(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                diskIo.execute((Runnable) args[0]);
                return null;
            case 2:
                return Looper.getMainLooper().getThread() == Thread.currentThread();
            case 3:
                if (mainHandler == null) {
                    synchronized (lock) {
                        if (mainHandler == null) {
                            mainHandler = new Handler(Looper.getMainLooper());
                        }
                    }
                }
                mainHandler.post((Runnable) args[0]);
                return null;
            default:
                return null;
        }
    }
}

/*
 * Process-wide task executor that forwards work to a swappable delegate. getInstance creates the
 * singleton lazily with double-checked locking, and the constructor points mDelegate at a
 * MainThreadExecutor6 that is also kept in mDefaultTaskExecutor. Runnable-taking ops and the
 * boolean query go straight to mDelegate, and another op replaces it. Two static executors are
 * handed out by lookup without touching the instance.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;

@KeepMarker4
public class TaskExecutor2 extends RestrictedDispatcher2 {
    /**
     * volatile ensures that a thread seeing a non-null sInstance outside the lock also sees its
     * constructed fields.
     */
    public static volatile TaskExecutor2 sInstance;
    @KeepMarker4
    @NonNull
    public static final Executor DISK_IO_EXECUTOR = new PostingExecutor();
    @KeepMarker4
    @NonNull
    public static final Executor MAIN_THREAD_EXECUTOR = new SerialExecutor();
    @KeepMarker4
    @NonNull
    public RestrictedDispatcher2 mDefaultTaskExecutor;
    @KeepMarker4
    @NonNull
    public RestrictedDispatcher2 mDelegate;

    private TaskExecutor2() {
        this.mDelegate = this.mDefaultTaskExecutor = new MainThreadExecutor6();
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                Runnable runnable = (Runnable) args[0];
                this.mDelegate.dispatch(11512, runnable);
                return null;
            }
            case 2:
                // The delegate's Boolean is unboxed here, so a null reply would throw
                // NullPointerException.
                return ((Boolean) this.mDelegate.dispatch(203363)).booleanValue();
            case 3: {
                Runnable runnable = (Runnable) args[0];
                this.mDelegate.dispatch(329985, runnable);
                return null;
            }
            case 4: {
                RestrictedDispatcher2 executor = (RestrictedDispatcher2) args[0];
                // Passing null restores the default delegate instead of leaving mDelegate null.
                this.mDelegate = executor == null ? this.mDefaultTaskExecutor : executor;
                return null;
            }
            default:
                return null;
        }
    }

    public static Object lookup(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 8:
                return MAIN_THREAD_EXECUTOR;
            case 9:
                // Fast path without locking. The second null check inside the lock stops two
                // threads that both saw null from each creating an instance.
                if (sInstance != null) {
                    return sInstance;
                }
                synchronized (TaskExecutor2.class) {
                    if (sInstance == null) {
                        sInstance = new TaskExecutor2();
                    }
                }
                return sInstance;
            case 10:
                return DISK_IO_EXECUTOR;
            default:
                return null;
        }
    }

    @KeepMarker4
    @NonNull
    public static TaskExecutor2 getInstance() {
        return (TaskExecutor2) lookup(249414);
    }

    @KeepMarker4
    @NonNull
    public static Executor getIOExecutor() {
        return (Executor) lookup(249415);
    }

    @KeepMarker4
    @NonNull
    public static Executor getMainExecutor() {
        return (Executor) lookup(141977);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return this.handle(op, args);
    }
}

/*
 * A ThreadFactory that creates threads with Executors.defaultThreadFactory() and renames every
 * thread to the simple name of the Stats class, so all its threads share that one name. The
 * constructor's Stats argument is not stored.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 命名线程工厂
 */
@KeepMarker4
public class NamedThreadFactory10 implements ThreadFactory {
    public NamedThreadFactory10(Stats stats) {}

    private Object dispatchThread(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2605:
                {
                    Runnable runnable = (Runnable) args[0];
                    // The default factory supplies a non-daemon thread with normal priority; only
                    // the name is changed afterwards.
                    Thread thread = Executors.defaultThreadFactory().newThread(runnable);
                    thread.setName(Stats.class.getSimpleName());
                    return thread;
                }
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return dispatchThread(id, args);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // A null result, from an id that matches no case, would reach callers such as executors as
        // a null thread.
        return (Thread) dispatchThread(290380, runnable);
    }
}

/*
 * Holds two shared executors as static constants; the private constructor prevents instantiation.
 */
package app.core;

import java.util.concurrent.Executor;

@KeepMarker4
public final class ExecutorHolder {

    public static final Executor primaryExecutor = new MainThreadExecutor5();
    public static final Executor secondaryExecutor = new DirectExecutor4();

    private ExecutorHolder() {
    }

}

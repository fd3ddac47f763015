/*
 * Collects a main and a background executor, then builds an AsyncSourceTask around the given
 * SourceDispatcher. The two setter cases store an executor and return the builder so calls can be
 * chained. The build case fills in a missing background executor from a process-wide two-thread
 * pool that is created on first need under LOCK. That pool is shared by every builder that never
 * set its own executor, while mainExecutor is passed on as is, even when unset.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

@KeepMarker4
public final class AsyncSourceBuilder<T> {
    /**
     * Guards the one-time creation of the shared defaultExecutor.
     */
    public static final Object LOCK = new Object();
    public static Executor defaultExecutor;
    public Executor backgroundExecutor;
    public Executor mainExecutor;

    @KeepMarker4
    public final SourceDispatcher<T> source;

    @KeepMarker4
    public AsyncSourceBuilder(@KeepMarker4 @NonNull SourceDispatcher<T> dispatcher) {
        this.source = dispatcher;
    }

    private Object dispatchInstance(int methodId, Object... params) {
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                if (this.backgroundExecutor == null) {
                    synchronized (LOCK) {
                        // The check is repeated inside the lock, so concurrent first builds create
                        // only one pool.
                        if (defaultExecutor == null) {
                            defaultExecutor = Executors.newFixedThreadPool(2);
                        }
                    }
                    this.backgroundExecutor = defaultExecutor;
                }
                return new AsyncSourceTask<>(this.mainExecutor, this.backgroundExecutor, this.source);
            case 2:
                Executor executor = (Executor) params[0];
                this.backgroundExecutor = executor;
                return this;
            case 3:
                Executor executor2 = (Executor) params[0];
                this.mainExecutor = executor2;
                return this;
            default:
                return null;
        }
    }

    public Object dispatch(int methodId, Object... params) {
        return dispatchInstance(methodId, params);
    }
}

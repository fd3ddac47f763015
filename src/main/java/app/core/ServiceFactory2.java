/*
 * Builds a BackgroundUploader from seven injected holders, fetching each dependency only when the
 * uploader is built rather than when the factory is created. get() and invoke both route through
 * one keyed switch; the case that builds the uploader creates a fresh instance every time it is
 * reached, and any other selector yields null.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

@KeepMarker4
public final class ServiceFactory2 implements ValueSource5 {
    /**
     * Holders are stored unread; their values are requested only inside the dispatch, in
     * constructor-parameter order.
     */
    @KeepMarker4
    public final Holder4<Context> contextProvider;
    @KeepMarker4
    public final Holder4<SessionLooper> sessionLooperProvider;
    @KeepMarker4
    public final Holder4<WorkerCloseable> workerCloseableProvider;
    @KeepMarker4
    public final Holder4<Invocable4> invocableProvider;
    @KeepMarker4
    public final Holder4<Executor> executorProvider;
    @KeepMarker4
    public final Holder4<WorkerDispatch> workerDispatchProvider;
    @KeepMarker4
    public final Holder4<Dispatcher66> dispatcherProvider;

    @KeepMarker4
    public ServiceFactory2(
            Holder4<Context> context,
            Holder4<SessionLooper> sessionLooper,
            Holder4<WorkerCloseable> workerCloseable,
            Holder4<Invocable4> invocable,
            Holder4<Executor> executor,
            Holder4<WorkerDispatch> workerDispatch,
            Holder4<Dispatcher66> dispatcher

    ) {
        this.contextProvider = context;
        this.sessionLooperProvider = sessionLooper;
        this.workerCloseableProvider = workerCloseable;
        this.invocableProvider = invocable;
        this.executorProvider = executor;
        this.workerDispatchProvider = workerDispatch;
        this.dispatcherProvider = dispatcher;
    }

    @Override
    public Object get() {
        // Delegates to the keyed dispatch with a fixed code; the result is whatever that case
        // returns, possibly null.
        return dispatch(224416);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    private Object dispatch(int code, Object... args) {
        // The selector is the code modulo a value derived from KeyState.key(), so the case reached
        // depends on that key.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1870:
                return new BackgroundUploader(
                        this.contextProvider.get(),
                        this.sessionLooperProvider.get(),
                        this.workerCloseableProvider.get(),
                        this.invocableProvider.get(),
                        this.executorProvider.get(),
                        this.workerDispatchProvider.get(),
                        this.dispatcherProvider.get()
                );
            default:
                return null;
        }
    }
}

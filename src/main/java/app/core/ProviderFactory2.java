/*
 * A factory that holds five providers and, when asked, builds a new EventSender from their current
 * values. get and invoke both go through one code-keyed create switch, and unmatched codes produce
 * null.
 */
package app.core;

import java.util.concurrent.Executor;

@KeepMarker4
public final class ProviderFactory2 implements ValueSource5 {
    @KeepMarker4
    public final Holder4<SessionLooper> serviceProvider;
    @KeepMarker4
    public final Holder4<Invocable4> handlerProvider;
    @KeepMarker4
    public final Holder4<WorkerCloseable> queueProvider;
    @KeepMarker4
    public final Holder4<Executor> executor;
    @KeepMarker4
    public final Holder4<WorkerDispatch> managerProvider;

    @KeepMarker4
    public ProviderFactory2(Holder4<Executor> executor, Holder4<SessionLooper> serviceProvider, Holder4<Invocable4> handlerProvider, Holder4<WorkerCloseable> queueProvider, Holder4<WorkerDispatch> managerProvider) {
        this.executor = executor;
        this.serviceProvider = serviceProvider;
        this.handlerProvider = handlerProvider;
        this.queueProvider = queueProvider;
        this.managerProvider = managerProvider;
    }

    private Object create(int code, Object... args) {
        int key=KeyState.key();
        switch (code % (0x4f9f5f50 ^ key)) {
            case 1870:
                // Each holder's get runs again for every EventSender built, in the order executor,
                // service, handler, queue, manager. Nothing is cached here, so each sender can
                // receive fresh values.
                return (Object)( new EventSender(executor.get(),   serviceProvider.get(),    handlerProvider.get()  ,queueProvider.get()  , managerProvider.get() ));

        }
        return null;
    }

    public Object invoke(int code, Object... args) {
        return create(code, args);
    }

    @Override
    public Object get() {
        // get returns null whenever the key-derived modulus does not map its fixed code to the
        // builder case.
        return (Object)create(120817);
    }
}

/*
 * Callable that defers one billing request. It holds a BillingClient, the request and a completion
 * callback, and call() runs BillingClient.handleRequest with all three through the integer-coded
 * runDeferred. Every path of runDeferred returns null, so call() always yields null.
 */
package app.core;

import java.util.concurrent.Callable;

@KeepMarker4
public final class DeferredCall3 implements Callable {
    public final BillingClient owner;
    public final NotificationConfig request;
    public final Dispatchable120 completion;

    public DeferredCall3(BillingClient owner, NotificationConfig request, Dispatchable120 completion) {
        this.owner = owner;
        this.request = request;
        this.completion = completion;
    }

    private Object runDeferred(int operation, Object... args) {
        switch (operation % (0x4f9f5f50 ^ KeyState.key())) {
            case 1503:
                BillingClient.handleRequest(this.owner, this.request, this.completion);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int operation, Object... args) {
        return runDeferred(operation, args);
    }

    @Override
    public final Object call() {
        // The result is only ever null; callers see the request's outcome through completion, not
        // through this return value.
        return (Object) runDeferred(39873);
    }
}

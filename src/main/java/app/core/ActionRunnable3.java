/*
 * Holds a handler, request and callback and, when run, hands all three to the handler's dispatch
 * with a fixed selector. Both run and the public dispatch go through one private switch. That
 * switch picks its branch from the selector's remainder modulo a value computed from
 * KeyState.key(); any other remainder does nothing and returns null.
 */
package app.core;

/**
 * Runnable that passes the captured request and callback to the handler.
 */
@KeepMarker4
public final class ActionRunnable3 implements Runnable {
    public final Dispatcher103 handler;
    public final ActivityHost request;
    public final ClickListener2 callback;

    private Object runAction(int n, Object... args) {
        // Only remainder 3173 calls the handler; every path returns null.
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                this.handler.dispatch(240322, this.request, this.callback);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return runAction(n, args);
    }

    @Override
    public void run() {
        runAction(183512);
    }

    /**
     * Captures the handler, request, and callback.
     */
    public ActionRunnable3(Dispatcher103 handler, ActivityHost request, ClickListener2 callback) {
        this.handler = handler;
        this.request = request;
        this.callback = callback;
    }
}

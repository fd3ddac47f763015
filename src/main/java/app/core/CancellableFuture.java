/*
 * CompletableFuture that, when cancelled with interruption allowed, also cancels a linked Call3
 * before marking itself cancelled.
 */
package app.core;

import java.util.concurrent.CompletableFuture;

@KeepMarker4
public class CancellableFuture extends CompletableFuture {
    public final FutureCallAdapter source;

    public final Call3 canceller;

    public CancellableFuture(FutureCallAdapter source, Call3 canceller) {
        this.source = source;
        this.canceller = canceller;
    }

    private Object cancelInternal(int selector, Object... args) {
        int key = KeyState.key();
        switch (selector % (0x4f9f5f50 ^ key)) {
            case 1512:
                boolean mayInterruptIfRunning = (Boolean) args[0];
                // With mayInterruptIfRunning false the canceller is left alone, and only this
                // future's own state changes to cancelled.
                if (mayInterruptIfRunning) {
                    canceller.cancel();
                }
                // The result comes from CompletableFuture's own cancel, so it reflects whether
                // this future ended up cancelled, not whether the canceller did anything.
                return super.cancel(mayInterruptIfRunning);
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return cancelInternal(selector, args);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return (Boolean) cancelInternal(97437, mayInterruptIfRunning);
    }

}

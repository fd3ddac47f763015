/*
 * Binds a BillingConnector and a string key so the lookup can run later as a Callable, for example
 * on an executor.
 */
package app.core;

import java.util.concurrent.Callable;

@Preserved
public final class LoadCallable implements Callable {
    public final BillingConnector source;
    public final String key;

    public LoadCallable(BillingConnector client, String key) {
        this.source = client;
        this.key = key;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1503:
                return (PurchaseBatch) BillingConnector.dispatchStatic(226402, source, key);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public final Object call() {
        // call() passes the fixed code 281604, so it yields a PurchaseBatch only when that code's
        // remainder against the keyed divisor is 1503; otherwise it returns null.
        return handle(281604);
    }
}

/*
 * Id-dispatched helpers: the instance invoke path creates a single-thread scheduled executor, and
 * the static isInfinite path tests a double; ids that match no case return null.
 */
package app.core;

import java.util.concurrent.Executors;

public final class ExecutorProvider2 implements Dispatchable65 {
    private Object dispatchProvider(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1301:
                // Creates a new executor on each call; its thread keeps running until the caller
                // shuts it down.
                return Executors.newSingleThreadScheduledExecutor();
            default:
                return null;
        }
    }

    public static Object isInfinite(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                double a = ((Double) args[0]).doubleValue();
                return Boolean.valueOf(Double.isInfinite(a));
            default:
                return null;
        }
    }

    @Override // app.core.Dispatchable65
    public Object invoke(int id, Object... args) {
        return dispatchProvider(id, args);
    }
}

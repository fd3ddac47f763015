/*
 * Adapts a Callable<String> into a PackageInfoResult. The call branch runs the callable afresh on
 * every dispatch and returns its string. Other remainders go to the superclass with the reduced
 * key.
 */
package app.core;

import java.util.concurrent.Callable;

public final class StringCallableTask extends PackageInfoResult {

    @KeepMarker4
    public final Callable<String> callable;

    @KeepMarker4
    private StringCallableTask(Callable<String> callable) {
        // The superclass is built with fixed arguments: false and two nulls.
        super(false, null, null);
        this.callable = callable;
    }

    public StringCallableTask(Callable callable, AccessMarker unused) {
        this(callable);
    }

    // Runs the callable; checked failures are rethrown unchecked.
    private Object invokeCallable(int i, Object... args) {
        int key = i % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 1: {
                try {
                    // Nothing is cached, so each dispatch calls the callable again.
                    return (String) callable.call();
                } catch (Exception e) {
                    // Any Exception is wrapped, RuntimeException included, and callers find the
                    // original as the cause.
                    throw new RuntimeException(e);
                }
            }
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return invokeCallable(i, args);
    }
}

/*
 * Adapts Call3 objects to a given Executor: one dispatch branch returns the call unchanged or
 * wraps it in an ExecutorContinuation, and another returns the stored response type. A static
 * helper forwards an array and a value to ArrayLookup.find.
 */
package app.core;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

@KeepMarker4
public class ExecutorCallAdapter implements Dispatcher145<Object, Call3<?>> {
    public final Executor callbackExecutor;
    public final CallAdapterFactory retrofit;
    /**
     * The response-type branch returns this value as it is.
     */
    public final Type responseType;

    public ExecutorCallAdapter(CallAdapterFactory retrofit, Type responseType, Executor callbackExecutorContinuation) {
        this.retrofit = retrofit;
        this.responseType = responseType;
        this.callbackExecutor = callbackExecutorContinuation;
    }

    private Object handle(int p, Object... args) {
        switch (p % (0x4f9f5f50 ^ KeyState.key())) {
            case 1842:
                Call3 call = (Call3) args[0];
                // With a null executor nothing is wrapped, so the caller gets back the same Call3.
                return this.callbackExecutor == null ? call : new ExecutorContinuation(this.callbackExecutor, call);
            case 2355:
                return this.responseType;
            default:
                return null;
        }
    }

    public static Object buildResult(int p, Object... args) {
        switch (p % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return ArrayLookup.find((Object[]) args[0], (Object) args[1]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int p, Object... args) {
        return handle(p, args);
    }
}

/*
 * Delayed task bound to a LoaderState that, when dispatched, either asks the owner's remote module
 * to act with the stored name, tag and callback, or completes the callback with null. Codes not
 * handled here go to DelayedTask's dispatch.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimedOperation extends DelayedTask {

    public final LoaderState owner;
    public final String name;
    public final String tag;
    public final BundleFuture callback;

    public TimedOperation(LoaderState client, String name, String tag, BundleFuture callback) {
        super(client);
        this.owner = client;
        this.name = name;
        this.tag = tag;
        this.callback = callback;
    }

    public static Object toSecondsDouble(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                // Unboxes args[0] as a Long, converts it through SelectionObserver2 with
                // TimeUnit.SECONDS, and re-boxes the Double result.
                return Double.valueOf(((Double) SelectionObserver2.convertDuration(180341, Long.valueOf(((Long) args[0]).longValue()), TimeUnit.SECONDS)).doubleValue());
            default:
                return null;
        }
    }

    private Object dispatchInternal(int code, Object... args) {
        int kd = code % (0x4f9f5f50 ^ KeyState.key());
        switch (kd) {
            case 1:
                this.owner.remoteModule.dispatch(206688, this.name, this.tag, this.callback);
                break;
            case 2:
                // Completes the callback with a null value instead of calling the remote module.
                this.callback.dispatch(95091, (Object) null);
                break;
            default:
                // The superclass receives the already reduced number kd, not the original code.
                return super.dispatch(kd, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchInternal(key, args);
    }
}

package app.core;

import java.lang.ref.WeakReference;

/**
 * One bar's record in the bar scheduler ({@link RetryScheduler}): a weak reference to the bar's
 * callback, how long it shows ({@code slot}) and whether its timeout is paused ({@code valid}).
 */
@KeepMarker4
public class WeakHolder {
    public final WeakReference<AnnotatedDispatcher2> ref;
    public int slot;
    public boolean valid;

    public WeakHolder(int slot, AnnotatedDispatcher2 callback) {
        this.ref = new WeakReference<>(callback);
        this.slot = slot;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                AnnotatedDispatcher2 callback = (AnnotatedDispatcher2) args[0];
                return callback != null && ref.get() == callback;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}

/*
 * Holds one logged event as a DelayedTask owned by a LoaderState: its name, origin, parameters,
 * two flags and an optional timestamp. Dispatching its handled code forwards all of these to the
 * parent's remote module. Other codes go to DelayedTask's dispatch with the reduced code, and a
 * static helper tests whether an iterable contains an object.
 */
package app.core;

import android.os.Bundle;

public final class EventRecord extends DelayedTask {

    public final LoaderState parent;
    /**
     * May be null; in that case the delay value inherited from DelayedTask is sent as the
     * timestamp.
     */
    public final Long timestamp;
    public final String name;
    public final String origin;
    public final Bundle params;
    public final boolean isEnabled;
    public final boolean isBackground;

    public EventRecord(
            LoaderState parent,
            Long timestamp,
            String name,
            String origin,
            Bundle params,
            boolean isEnabled,
            boolean isBackground) {
        // The parent goes to DelayedTask and is also kept here so the remote module can be reached
        // when dispatched.
        super(parent);
        this.parent = parent;
        this.timestamp = timestamp;
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.isEnabled = isEnabled;
        this.isBackground = isBackground;
    }

    private Object logEvent(int code, Object... args) {
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            default:
                return super.dispatch(reduced, args);
            case 1: {
                // A null timestamp falls back to super.delayMillis, so the remote call always gets
                // a primitive long and unboxing cannot throw.
                final long actualTimestamp = timestamp == null ? super.delayMillis : timestamp;
                // Passes the fields in a fixed order: name, origin, params, the two flags, then
                // the timestamp.
                parent.remoteModule.dispatch(259256, name, origin, params, isEnabled, isBackground, actualTimestamp);
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return logEvent(code, args);
    }

    public static Object containsItem(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            default:
                return null;
            case 4: {
                final Iterable<Object> iterable = (Iterable<Object>) args[0];
                final Object object = args[1];
                // Delegates the membership test to ListUtils.contains on the given iterable and
                // object.
                return ListUtils.contains(iterable, object);
            }
        }
    }
}

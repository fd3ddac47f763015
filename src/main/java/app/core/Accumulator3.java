/*
 * Keeps non-null UpdateRequest2 items in a public list, together with two boolean flags, and
 * builds a ResponseParcel from them. Every operation goes through dispatch, which forwards to a
 * private handler that picks a branch from the remainder of the id against a key-derived divisor.
 * Add and flag branches return this so calls can be chained before the build branch runs.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Collects update requests and two flags, and builds a ResponseParcel from them.
 */
@KeepMarker4
public final class Accumulator3 {

    /**
     * Uses the same remainder selection as the instance dispatch; any id that matches no branch
     * returns null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.value())) {
            case 7:
                return maxLong(args);
            default:
                return null;
        }
    }

    /**
     * Both args must be boxed Longs or the cast throws ClassCastException; for 3 and 9 the result
     * is a boxed 9.
     */
    private static Object maxLong(Object... args) {
        long first = (Long) args[0];
        long second = (Long) args[1];
        return Math.max(first, second);
    }

    @KeepMarker4
    public final ArrayList<UpdateRequest2> entries = new ArrayList<>();
    public boolean locked = false;
    public boolean reversed = false;

    private TokenParcel owner = null;

    /**
     * An unmatched id returns null instead of this, so chained callers must handle a null result.
     */
    private Object handle(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.value())) {
            case 2: {
                UpdateRequest2 item = (UpdateRequest2) args[0];
                // Null requests are skipped, so the list never holds nulls.
                if (item != null) {
                    entries.add(item);
                }
                return this;
            }
            case 1: {
                Collection<UpdateRequest2> items = (Collection<UpdateRequest2>) args[0];
                for (UpdateRequest2 item : items) {
                    if (item != null) {
                        entries.add(item);
                    }
                }
                return this;
            }
            case 3:
                // The parcel receives the entries list itself and the flag values at the time of
                // the call; later adds go to that same list.
                return new ResponseParcel(entries, locked, reversed, null);
            case 4:
                // args[0] must be a Boolean; a null unboxes to a NullPointerException.
                locked = (Boolean) args[0];
                return this;
            case 5:
                reversed = (Boolean) args[0];
                return this;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}

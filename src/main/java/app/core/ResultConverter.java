/*
 * Dispatcher52 over a SparseObjectArray of EventHolder. One selector asks the array for an int
 * through the array's own dispatch, and another fetches an EventHolder for a given int argument.
 * The static computeDays passes an int with TimeUnit.DAYS to TimeConverter and unboxes the Double
 * it returns.
 */
package app.core;

import java.util.concurrent.TimeUnit;

@KeepMarker4
public final class ResultConverter implements Dispatcher52<SparseObjectArray<EventHolder>, EventHolder> {
    public static Object computeDays(int k, Object... args) {
        switch (k % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                // A null args[0] throws NullPointerException on unboxing, and a null result from
                // TimeConverter does the same at doubleValue().
                return ((Double) TimeConverter.convertDuration(356860, ((Integer) args[0]).intValue(), TimeUnit.DAYS)).doubleValue();
            default:
                return null;
        }
    }

    private Object fetchResult(int k, Object... args) {
        switch (k % (0x4f9f5f50 ^ KeyState.key())) {
            case 218:
                // The Integer is unboxed here and boxed again on return, so a null from the
                // array's dispatch throws NullPointerException.
                return ((Integer) ((SparseObjectArray) args[0]).dispatch(107458)).intValue();
            case 1612:
                return (EventHolder) ((SparseObjectArray) args[0]).dispatch(353027, ((Integer) args[1]).intValue());
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int k, Object... args) {
        return fetchResult(k, args);
    }
}

/*
 * A Runnable that sets the tracker's pendingScreen to null when run; run and dispatch share one
 * selector-checked handler. A static dispatcher separately gives an array lookup that falls back
 * to a supplied IndexFallback for out-of-range indexes.
 */
package app.core;

public final class PendingClearRunnable implements Runnable {
    public final ScreenViewTracker tracker;

    public PendingClearRunnable(ScreenViewTracker screenViewTracker) {
        this.tracker = screenViewTracker;
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ Constants3.key())) {
            case 2: {
                // element at the index, or the fallback's value when out of range
                int[] values = (int[]) args[0];
                int index = (Integer) args[1];
                IndexFallback fallback = (IndexFallback) args[2];
                // The upper bound comes from ArrayUtils and the test includes it. An index of -1,
                // or any index above that bound, goes to the fallback, which receives the index
                // and returns a Number narrowed to int.
                return index >= 0 && index <= ((Integer) ArrayUtils.dispatchStatic(341524, new Object[]{values})).intValue()
                        ? values[index] : ((Number) fallback.dispatch(39668, Integer.valueOf(index))).intValue();
            }
            default:
                return null;
        }
    }

    private Object clearPending(int i, Object... args) {
        if (i % (0x4f9f5f50 ^ Constants3.key()) != 3173) {
            return null;
        }
        // Only this field is changed, so running the task again just sets null once more.
        this.tracker.pendingScreen = null;
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return clearPending(i, args);
    }

    @Override
    public final void run() {
        clearPending(356177);
    }
}

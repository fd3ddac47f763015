/*
 * Runnable that replays lifecycle steps onto a listener, up to the host's current state. run()
 * enters handle with a fixed code. handle then compares host.state against thresholds and issues
 * listener dispatches in ascending order; the first one carries the bundle saved under bundleName.
 * A static helper converts whole seconds to a double through TimeConverter.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class BundleTask implements Runnable {
    public final String bundleName;
    public final ChildHostFragment host;
    public final ActivityDelegate listener;

    /**
     * Wraps an int second count with TimeUnit.SECONDS for TimeConverter and returns its result as
     * a boxed double; other remainders return null.
     */
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                {
                    int seconds = (Integer) args[0];
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    return ((Double) TimeConverter.convertDuration(356860, seconds, timeUnit)).doubleValue();
                }
            default:
                return null;
        }
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                // The checks are cumulative, so state 3 fires the first three listener calls in
                // order and state 0 or below fires none.
                if (this.host.state > 0) {
                    // A null savedState sends null instead of a bundle, so the listener must
                    // accept a missing bundle.
                    this.listener.dispatch(111281, this.host.savedState != null ? this.host.savedState.getBundle(this.bundleName) : null);
                }
                if (this.host.state >= 2) {
                    this.listener.dispatch(180351);
                }
                if (this.host.state >= 3) {
                    this.listener.dispatch(61402);
                }
                if (this.host.state >= 4) {
                    this.listener.dispatch(372202);
                }
                if (this.host.state >= 5) {
                    this.listener.dispatch(199533);
                }
                return null;
            default:
                return null;
        }
    }

    public BundleTask(ChildHostFragment childHostFragment, ActivityDelegate activityDelegate, String str) {
        this.host = childHostFragment;
        this.listener = activityDelegate;
        this.bundleName = str;
    }

    @Override
    public final void run() {
        handle(3173);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}

/*
 * Stops a GroupView worker: stop, reached through run or dispatch, first notifies the worker's
 * callback when one is set and then clears the worker's running flag.
 */
package app.core;

import java.util.LinkedHashSet;

@Keep2
public class StopTask implements Runnable {
    public final GroupView worker;

    public StopTask(GroupView worker) {
        this.worker = worker;
    }

    public static Object createSet(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return new LinkedHashSet<>();
            default:
                return null;
        }
    }

    private Object stop(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                {
                    TaskCallback callback = this.worker.callback;
                    // A missing callback is skipped, but running is still set to false.
                    if (callback != null) {
                        callback.dispatch(337684);
                    }
                    this.worker.running = false;
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return stop(selector, args);
    }

    @Override
    public void run() {
        // Calls stop with a fixed selector, which takes effect only if its remainder under
        // KeyState.key() is 3173.
        stop(83750);
    }
}

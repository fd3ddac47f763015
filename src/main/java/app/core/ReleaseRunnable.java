/*
 * Runnable that, when its code matches, clears the pending field of its task's owner and then
 * passes that owner to ReleaseNotifier. A static helper returns a value unchanged, or throws
 * IllegalStateException built from a provider's message when the value is null.
 */
package app.core;

public final class ReleaseRunnable implements Runnable{

    public final ReleaseHandle task;

    public ReleaseRunnable(ReleaseHandle task) {
        this.task = task;
    }

    private Object clearAndNotify(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                // pending is cleared before the notification, so the notifier sees the owner with
                // nothing pending.
                task.owner.pending = null;
                ReleaseNotifier.notifyReleased(task.owner);
                return null;
            }
        }
        return null;
    }


    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Object value = args[0];
                Invoker13 messageProvider = (Invoker13) args[1];
                if (value == null) {
                    // The message provider is invoked only on failure, so building the message
                    // costs nothing when the value is present.
                    Object message = messageProvider.dispatch(304071);
                    throw new IllegalStateException(message.toString());
                }
                return value;
            }
        }
        return null;
    }


    public Object dispatch(int code, Object... args) {
        return clearAndNotify(code, args);
    }

    @Override
    public final void run() {
        // run passes a fixed code to the same switch that dispatch uses. If the reduced code
        // matches no case, run does nothing.
        clearAndNotify(214208);
    }
}

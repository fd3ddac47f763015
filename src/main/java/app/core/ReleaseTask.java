/*
 * Runnable that calls ConnectionManager4.notifyConnected on its owner when run. The same path is
 * exposed through dispatch, and other reduced codes do nothing.
 */
package app.core;

public final class ReleaseTask implements Runnable {
    public final ConnectionManager4 owner;

    public ReleaseTask(ConnectionManager4 owner) {
        super();
        this.owner = owner;
    }

    public Object dispatch(int method, Object... args) {
        return dispatchValue(method, args);
    }

    @Override
    public final void run() {
        dispatchValue(95261);
    }

    private Object dispatchValue(int i, Object... objArr) {
        // Only a remainder of 3173 triggers the notification, and every path returns null.
        if (i % (0x4f9f5f50 ^ StateController.keyInt()) != 3173) return null;
        ConnectionManager4.notifyConnected(owner);
        return null;
    }
}

/*
 * Runs a stored MethodDispatcher3 callback as a Runnable: run() passes a fixed id into
 * dispatchInstance, whose reduced id selects either one call on the callback or nothing. A static
 * helper throws IllegalStateException with a caller-supplied message when
 * MainThreadContinuation.isMainThread reports false.
 */
package app.core;

public final class CallbackRunner4 implements Runnable {
    public final MethodDispatcher3 callback;

    public CallbackRunner4(ClientConnection clientConnection, MethodDispatcher3 methodDispatcher3) {
        this.callback = methodDispatcher3;
    }

    // The method id is reduced by a runtime key before it selects a case
    public static Object dispatchStatic(int id, Object... args) {
        Object obj3 = null;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                String str = (String) args[0];
                // Throws with args[0] as the message when the check reports false; otherwise the
                // method returns null.
                if (!((Boolean) MainThreadContinuation.isMainThread(84422)).booleanValue()) {
                    throw new IllegalStateException(str);
                }
                break;
        }
        return obj3;
    }

    private Object dispatchInstance(int id, Object... args) {
        Object obj2;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                this.callback.dispatch(330945, Keys.septendenaryKey, null);
                obj2 = null;
                break;
            default:
                obj2 = null;
                break;
        }
        return obj2;
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInstance(id, args);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The return value is dropped, so any effect comes only from the callback call.
        dispatchInstance(30032, new Object[0]);
    }
}

/*
 * Wraps a MessageSink2 as a Dispatcher165: dispatch passes the op to notifyListener. When op's
 * remainder by a KeyState-derived divisor is 3416, notifyListener forwards args[0] as a String to
 * the listener's invoke; other ops return null.
 */
package app.core;

public final class ListenerAdapter implements Dispatcher165 {

    public final MessageSink2 listener;

    public ListenerAdapter(MessageSink2 listener) {
        this.listener = listener;
    }

    private Object notifyListener(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3416:
                {
                    String message = (String) args[0];
                    this.listener.invoke(226386, message);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return notifyListener(op, args);
    }
}

/*
 * A Handler whose dispatchMessage is final and sends each message through an id-keyed dispatch
 * before reaching the standard Handler delivery. Subclasses therefore cannot change delivery by
 * overriding dispatchMessage. The three constructors mirror Handler's own constructors.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class LoggingHandler extends Handler {
    private static volatile MessageTracer sharedState;

    public LoggingHandler() {}

    public LoggingHandler(Looper looper) {
        super(looper);
    }

    public LoggingHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    private Object dispatchPrivate(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            // Only this remainder reaches super.dispatchMessage. Any other id returns without
            // delivering the message.
            case 5:
                super.dispatchMessage((Message) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return dispatchPrivate(id, args);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        dispatchPrivate(203366, msg);
    }
}

package app.core;

import android.os.Handler;
import android.os.Message;

/**
 * Watches the messages of the tracing handlers (TracingHandler, LoggingHandler): told when a
 * message is sent, and around each dispatch. The value onDispatchStart returns is handed back to
 * the error and end callbacks of the same dispatch.
 */
public interface MessageTracer {
    Object onDispatchStart(Handler handler, Message message);

    void onDispatchError(Handler handler, Throwable error, Object token);

    void onDispatchEnd(Handler handler, Message message, Object token);

    void onSendMessage(Handler handler, Message message, long when);
}

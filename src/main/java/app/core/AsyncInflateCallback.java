/*
 * Finishes asynchronous inflation requests delivered as Handler messages: the message's obj is a
 * ViewHolder2 request, inflated here if it carries no view, reported to its footer callback, then
 * emptied and passed to host.dispatcher's cache.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

@KeepMarker4
public class AsyncInflateCallback implements Handler.Callback {
    public final InflaterHost host;

    public AsyncInflateCallback(InflaterHost host) {
        this.host = host;
    }

    private Object handleInflate(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2164:
                ViewHolder2 obj = (ViewHolder2) ((Message) args[0]).obj;
                // A request without a view is inflated synchronously on the handler's thread, so
                // the callback always gets an inflated view.
                if (obj.view == null) {
                    obj.view = host.inflater.inflate(obj.position, obj.parent, false);
                }
                obj.footer.onInflateFinished(obj.view, obj.position, obj.parent);
                CallbackDispatcher2 dispatcher = host.dispatcher;

                // Reset after the callback and before the object goes back to the cache, so a
                // reused request holds no stale view or parent.
                obj.footer = null;
                obj.header = null;
                obj.parent = null;
                obj.position = 0;
                obj.view = null;
                ((Boolean) dispatcher.cache.dispatch(381094, obj)).booleanValue();
                return true;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return handleInflate(op, args);
    }

    @Override
    public boolean handleMessage(Message message) {
        return (Boolean) handleInflate(159481, message);
    }
}

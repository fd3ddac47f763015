/*
 * A looper-bound handler. handleMessage routes each incoming Message through dispatch, and the
 * case that handles it passes the Message with its owning IpcClient to a static IpcClient entry.
 * Other cases go to the tracing parent.
 */
package app.core;

import android.os.Looper;
import android.os.Message;

@KeepMarker4
public class MessageHandler extends TracingHandler {
    public final IpcClient owner;

    public MessageHandler(IpcClient ipcClient, Looper looper) {
        // Messages are handled on the thread of the given looper.
        super(looper);
        this.owner = ipcClient;
    }

    private Object dispatchMessage2(int i2, Object... objArr) {
        int i3 = i2 % (KeyState.key() ^ 1335844688);
        switch (i3) {
            case 9:
                IpcClient.dispatchStatic(237905, this.owner, (Message) objArr[0]);
                return null;
            default:
                return super.invoke(i3, objArr);
        }
    }

    @Override
    public Object invoke(int i2, Object... objArr) {
        return dispatchMessage2(i2, objArr);
    }

    @Override
    public void handleMessage(Message message) {
        dispatchMessage2(34542, message);
    }
}

/*
 * Handler callback running on a BackgroundWorker's thread. A message with what 0 is passed to the
 * worker's dispatch. A message with what 1 runs the Runnable in obj and then re-arms the worker's
 * idle message. Messages with other what values are ignored but still reported as handled.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

@KeepMarker4
public class MessageHandler6 implements Handler.Callback {
    public final BackgroundWorker worker;

    public MessageHandler6(BackgroundWorker backgroundWorker) {
        this.worker = backgroundWorker;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return (Boolean) handle(101926, msg);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2164: {
                Message msg = (Message) args[0];
                switch (msg.what) {
                    case 0:
                        this.worker.dispatch(287778);
                        break;
                    // Each finished task removes the pending idle message and posts a new one
                    // idleTimeoutMillis later, so the thread is quit only after that long with no
                    // task. With a 10000 ms timeout and tasks ending at 0 s and 4 s, the idle
                    // message fires near 14 s. If run throws, this re-arm is skipped.
                    case 1: {
                        BackgroundWorker worker = this.worker;
                        ((Runnable) msg.obj).run();
                        // restart the idle countdown after each task
                        synchronized (worker.lock) {
                            worker.handler.removeMessages(0);
                            worker.handler.sendMessageDelayed(worker.handler.obtainMessage(0), worker.idleTimeoutMillis);
                        }
                        break;
                    }
                }
                // Returning true marks the message as consumed, so the Handler does no further
                // handling.
                return true;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}

package app.core;

import android.os.Handler;
import android.os.Message;

/**
 * The bar scheduler's handler callback: a bar's timeout message ({@code what} 0, the record as
 * its object) cancels that bar if it is still the current or the next one.
 */
@KeepMarker4
public class MessageHandler2 implements Handler.Callback {
    public final RetryScheduler scheduler;

    public MessageHandler2(RetryScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != RetryScheduler.NONE) {
            return false;
        }
        WeakHolder record = (WeakHolder) message.obj;
        synchronized (scheduler.lock) {
            if (scheduler.current == record || scheduler.pending == record) {
                RetryScheduler.dispatchAction(6, scheduler, record, 2);
            }
        }
        return true;
    }
}

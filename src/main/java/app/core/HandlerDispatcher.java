/*
 * Collects PooledEntry objects in a NodeChain and posts a QueueDrainer to a Handler on the main
 * looper, so queued work is picked up on the main thread. Three cases obtain a PooledEntry from
 * the pool with mode 1, 3 or 2 and their arguments, then feed it back in through selector 157319.
 * The queue, handler and drainer task are created once per instance and shared by every call.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

@KeepMarker4
public class HandlerDispatcher implements CacheCallback {
    public static final int MODE_ONE = 1;
    public static final int MODE_THREE = 3;
    public static final int MODE_TWO = 2;
    public final IndexedCollection callbackHolder;
    public final CacheCallback delegate;
    public final NodeChain queue;
    public final Handler handler;
    public Runnable task;

    public HandlerDispatcher(IndexedCollection holder, CacheCallback delegate) {
        this.callbackHolder = holder;
        this.delegate = delegate;
        this.queue = new NodeChain();
        this.handler = new Handler(Looper.getMainLooper());
        // The drainer receives this instance so it can reach the shared queue. The same Runnable
        // object is posted on every enqueue.
        this.task = new QueueDrainer(this);
    }

    private Object dispatchHandler(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // queue the entry and drain the queue on the main thread
                PooledEntry pooledEntry = (PooledEntry) args[0];
                this.queue.dispatch(230223, pooledEntry);
                // The Runnable is posted again on each enqueue, so several posts of it may be
                // pending in the main looper at once.
                this.handler.post(this.task);
                return null;
            case 2539:
                // Both Integer arguments are unboxed, so a null argument throws
                // NullPointerException before anything is queued.
                dispatchHandler(157319, (PooledEntry) PooledEntry.obtain(141973, 1, ((Integer) args[0]).intValue(), ((Integer) args[1]).intValue()));
                return null;
            case 3181:
                dispatchHandler(157319, (PooledEntry) PooledEntry.obtain(141973, 3, ((Integer) args[0]).intValue(), ((Integer) args[1]).intValue()));
                return null;
            case 3614:
                // Mode 2 carries an int and a RingBuffer instead of two ints, and it uses a
                // different pool selector.
                dispatchHandler(157319, (PooledEntry) PooledEntry.obtain(207204, 2, ((Integer) args[0]).intValue(), (RingBuffer) args[1]));
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchHandler(i, args);
    }
}

/*
 * A queue of PooledEntry tasks that a MessageLoop drains on AsyncTask's thread pool. The request
 * cases build an entry tagged with one of four type codes and pass it to another selector. The
 * enqueuing cases add the entry to the pending chain and then call the start case. An
 * AtomicBoolean in the start case lets only the first caller while it is false submit the loop to
 * the executor.
 */
package app.core;

import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

@KeepMarker4
public class TaskQueue2 implements BatchCallback {

    public final static int TYPE_SINGLE = 1;
    public final static int TYPE_BATCH = 2;
    public final static int TYPE_TIMED = 3;
    public final static int TYPE_REPEAT = 4;

    public final BatchCallback delegate;
    public final Executor executor;

    /**
     * Shared between the enqueuing cases and the loop; case 4 guards its head swap by
     * synchronizing on the chain itself.
     */
    public final NodeChain pending;
    public final IndexedCollection source;
    public AtomicBoolean started;
    public Runnable starter;

    public TaskQueue2(IndexedCollection source, BatchCallback delegate) {
        this.source = source;
        this.delegate = delegate;
        pending = new NodeChain();
        executor = AsyncTask.THREAD_POOL_EXECUTOR;
        started = new AtomicBoolean(false);
        // The loop receives this queue, so it works on the same pending chain and delegate.
        starter = new MessageLoop(this);
    }

    public static Object invokeStatic(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 5:
                // Index of the lowest set bit. For example 40 (binary 101000) gives 3, and 0 gives
                // 64; a null argument fails on unboxing.
                return Long.numberOfTrailingZeros((Long) args[0]);
            default:
                return null;
        }
    }

    private Object handleTask(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                PooledEntry data = (PooledEntry) args[0];
                NodeChain queue = pending;
                synchronized (queue) {
                    // The new entry points at the old head before becoming the head itself, all
                    // under the lock, so concurrent pushes do not lose entries.
                    data.next = queue.head;
                    queue.head = data;
                }
                // The start is requested only after the entry is already in the chain.
                handleTask(333821);
                return null;
            }
            case 665: {
                int requestId = (int) args[0];
                PooledEntry param = (PooledEntry) PooledEntry.obtain(207204, TYPE_SINGLE, requestId, null);
                handleTask(153484, param);
                return null;
            }
            case 3441: {
                int first = (int) args[0];
                int second = (int) args[1];
                int third = (int) args[2];
                int fourth = (int) args[3];
                int fifth = (int) args[4];
                PooledEntry callArgs = (PooledEntry) PooledEntry.obtain(23027, TYPE_BATCH, first, second, third,
                        fourth, fifth, null);
                handleTask(153484, callArgs);
                return null;
            }
            case 821: {
                int repeatCount = (int) args[0];
                int period = (int) args[1];
                // A TYPE_TIMED entry carries the repeat count and the period in that order.
                PooledEntry callArgs = (PooledEntry) PooledEntry.obtain(141973, TYPE_TIMED, repeatCount, period);
                handleTask(349170, callArgs);
                return null;
            }
            case 1426: {
                RingBuffer array = (RingBuffer) args[0];
                // A TYPE_REPEAT entry carries the ring buffer with a fixed 0 in the integer slot.
                PooledEntry callArgs = (PooledEntry) PooledEntry.obtain(207204, TYPE_REPEAT, 0, array);
                handleTask(349170, callArgs);
                return null;
            }
            case 2:
                // compareAndSet lets exactly one caller win while started is false, so concurrent
                // enqueues submit starter once rather than once each.
                if (started.compareAndSet(false, true)) {
                    // Start `MessageLoop`
                    executor.execute(starter);
                }
                return null;
            case 3: {
                PooledEntry info = (PooledEntry) args[0];
                pending.dispatch(3840, info);
                handleTask(333821);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int op, Object... args) {
        // Routes the BatchCallback entry point into handleTask(), so outside calls and internal
        // selector calls share one switch.
        return handleTask(op, args);
    }
}

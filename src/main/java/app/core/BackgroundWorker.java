/*
 * Runs tasks one at a time on a HandlerThread that starts when the first task is posted and is
 * quit after sitting idle. Posting starts the thread if none exists, removes any pending idle
 * message and queues a run message carrying the Runnable. MessageHandler6 runs each task on that
 * thread, re-arms a delayed idle message and passes idle messages back to this worker. Every read
 * and write of thread, handler and startCount happens under lock. Callers can post with a result
 * callback or block for a result with a timeout.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.GuardedBy;
import androidx.annotation.RestrictTo;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

@KeepMarker4
public class BackgroundWorker {
    private static final int MSG_IDLE = 0;
    private static final int MSG_RUN = 1;
    public Handler.Callback callback = new MessageHandler6(this);
    @KeepMarker4
    @GuardedBy("")
    public Handler handler;
    /**
     * Delay in milliseconds between the end of the last task and the idle message that may quit
     * the thread.
     */
    public final int idleTimeoutMillis;
    public final Object lock;
    @KeepMarker4
    @GuardedBy("")
    public int startCount;
    @KeepMarker4
    @GuardedBy("")
    public HandlerThread thread;
    public final String threadName;
    public final int threadPriority;

    public BackgroundWorker(String threadName, int priority, int idleTimeoutMillis) {
        this.lock = new Object();
        this.threadName = threadName;
        this.threadPriority = priority;
        this.idleTimeoutMillis = idleTimeoutMillis;
        this.startCount = 0;
    }

    /**
     * Every case runs inside a try whose catch rethrows the throwable unchanged, so checked
     * exceptions such as InterruptedException leave without being declared.
     */
    private Object handle(int i, Object... args) {
        try {
            switch (i % (0x4f9f5f50 ^ KeyState.key())) {
                case 1: {
                    int count;
                    synchronized (this.lock) {
                        count = this.startCount;
                    }
                    return count;
                }
                case 2: {
                    boolean running;
                    synchronized (this.lock) {
                        running = this.thread != null;
                    }
                    return running;
                }
                // Quits the thread only when no run message is queued. A task posted after the
                // idle message keeps the thread alive. Precondition: thread and handler are
                // non-null here.
                case 3:
                    synchronized (this.lock) {
                        if (this.handler.hasMessages(1)) {
                            return null;
                        }
                        this.thread.quit();
                        this.thread = null;
                        this.handler = null;
                        return null;
                    }
                // Wraps the callable so its result is delivered through a Handler created on the
                // calling thread, which therefore must have a Looper. The work itself is queued
                // through dispatchStatic.
                case 4: {
                    Callable<?> callable = (Callable<?>) args[0];
                    Invocable13 callback = (Invocable13) args[1];
                    dispatchStatic(115117, this, new CallableResultPoster(this, callable, new Handler(), callback));
                    return null;
                }
                // Runs the callable on the worker and blocks the caller for up to timeoutInMillis.
                // ResultTask3 gets the lock, flag, condition and value holder, and this side
                // returns the value once waiting is false.
                case 5: {
                    Callable<?> callable = (Callable<?>) args[0];
                    int timeoutInMillis = (Integer) args[1];
                    ReentrantLock lock = new ReentrantLock();
                    Condition gotValue = lock.newCondition();
                    final AtomicReference<Object> value = new AtomicReference<>();
                    final AtomicBoolean waiting = new AtomicBoolean(true);
                    dispatchStatic(115117, this, new ResultTask3(this, value, callable, lock, waiting, gotValue));
                    lock.lock();
                    try {
                        // waiting is read while holding the lock. If it is already false, the
                        // value is returned without any wait.
                        if (waiting.get()) {
                            long waitNanos = TimeUnit.MILLISECONDS.toNanos(timeoutInMillis);
                            do {
                                try {
                                    // awaitNanos returns the time still left, so a wakeup resumes
                                    // only for the remainder: a 500 ms timeout woken at 200 ms
                                    // keeps about 300 ms. After an interrupt, waitNanos is not
                                    // updated, so the previous remainder is reused.
                                    waitNanos = gotValue.awaitNanos(waitNanos);
                                } catch (InterruptedException e) {
                                    // keep waiting until the result arrives or the timeout elapses
                                }
                                if (!waiting.get()) {
                                    return value.get();
                                }
                            } while (waitNanos > 0);
                            // timed out without a result
                            short shift = (short) (RandomSeeds.nextSeed() ^ 0x3e5a);
                            int seed = RandomSeeds.nextSeed();
                            short mask = (short) (~11763 & seed | ~seed & 0x2df3);
                            int[] decoded = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(codePoint);
                                int code = category.byteLength(codePoint);
                                decoded[length] = category.toCodePoint(Arith.add(IntMath2.add(KeyMix.combine(shift, length), code), mask));
                                length++;
                            }
                            throw new InterruptedException(new String(decoded, 0, length));
                        }
                        return value.get();
                    } finally {
                        lock.unlock();
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Case 7 posts a Runnable to the worker. It creates and starts the thread and its handler if
     * absent, then removes any pending idle message so the thread is not quit before the new task
     * runs.
     */
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 7:
                BackgroundWorker worker = (BackgroundWorker) args[0];
                Runnable task = (Runnable) args[1];
                synchronized (worker.lock) {
                    if (worker.thread == null) {
                        worker.thread = new HandlerThread(worker.threadName, worker.threadPriority);
                        worker.thread.start();
                        worker.handler = new Handler(worker.thread.getLooper(), worker.callback);
                        worker.startCount = IntMath2.add(worker.startCount, 1);
                    }
                    worker.handler.removeMessages(0);
                    // Run messages carry the task in obj, and MessageHandler6 casts it back to
                    // Runnable.
                    worker.handler.sendMessage(worker.handler.obtainMessage(1, task));
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    /**
     * The unchecked cast to T lets any Throwable escape without a throws clause. The
     * RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

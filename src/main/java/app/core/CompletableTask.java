/*
 * A one-shot task whose state (complete, canceled, result, exception) changes only under lock,
 * with listeners waiting in a queue until that state is set. Every public entry point leads to
 * handle, which reduces the code and switches on it. In each listener or continuation pair, the
 * lower case fills in ExecutorHolder.primaryExecutor and calls the upper case, which takes an
 * explicit executor. The completing cases set the state once and then drain the queue outside the
 * lock, handing this task to each listener. Adding a listener to a task that is already finished
 * drains the queue at once on the caller's thread, and codes not handled here go to BaseTask2.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * The task that TaskSource2 and the continuations complete: it completes once, with a result, an
 * exception or cancelled, and then runs each listener added to it, at once if it is already done.
 */
@KeepMarker4
public final class CompletableTask<TResult> extends BaseTask2<TResult> {
    /**
     * Guards every field marked GuardedBy. canceled is volatile so that case 20 can read it
     * without taking the lock.
     */
    public final Object lock = new Object();

    @GuardedBy("lock")
    public final ArrayDeque<Cancellable3<TResult>> listeners = new ArrayDeque<>();

    @GuardedBy("lock")
    public boolean complete;

    public volatile boolean canceled;

    @GuardedBy("lock")
    public TResult result;

    @GuardedBy("lock")
    public Exception exception;

    /**
     * The continuation cases (14, 16, 24) return a new task that their continuation completes,
     * while the listener cases return this, so chained calls land on the right task.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return handle(3, ExecutorHolder.primaryExecutor, args[0]);
            case 3:
                return addListener(new CancellableExecutorTask<TResult>((Executor) args[0], (CompletionCallback) args[1]));
            case 5:
                return handle(6, ExecutorHolder.primaryExecutor, args[0]);
            case 6:
                return addListener(new CancellableTask<TResult>((Executor) args[0], (ResultCallback6<TResult>) args[1]));
            case 8:
                return handle(9, ExecutorHolder.primaryExecutor, args[0]);
            case 9:
                return addListener(new ListenerTask<TResult>((Executor) args[0], (Dispatcher18) args[1]));
            case 11:
                return handle(12, ExecutorHolder.primaryExecutor, args[0]);
            case 12:
                return addListener(new TaskCompletionListener<TResult>((Executor) args[0], (CompletionCallback) args[1]));
            case 13:
                return handle(14, ExecutorHolder.primaryExecutor, args[0]);
            case 14: {
                CompletableTask<Object> next = new CompletableTask<>();
                addListener(new ContinuationTask<TResult, Object>((Executor) args[0], (Dispatchable124<Object>) args[1], next));
                return next;
            }
            case 15:
                return handle(16, ExecutorHolder.primaryExecutor, args[0]);
            case 16: {
                CompletableTask<Object> next = new CompletableTask<>();
                addListener(new ContinuationTask2<TResult, Object>((Executor) args[0], (Continuation2<TResult, BaseTask2<Object>>) args[1], next));
                return next;
            }
            case 17:
                synchronized (lock) {
                    return exception;
                }
            case 18:
                synchronized (lock) {
                    // Throws IllegalStateException while the task is not done and
                    // CancellationException once it is cancelled, so a result is read only from a
                    // finished, uncancelled task; after that check, a stored exception is wrapped.
                    checkComplete();
                    if (exception != null) {
                        throw new ClarityException(exception);
                    }
                    return result;
                }
            case 19: {
                Class<?> type = (Class<?>) args[0];
                synchronized (lock) {
                    checkComplete();
                    // An exception of the caller's type is rethrown unchanged through sneaky, and
                    // any other exception is wrapped, so callers can catch their own type
                    // directly.
                    if (type.isInstance(exception)) {
                        throw CompletableTask.<RuntimeException>sneaky(exception);
                    }
                    if (exception != null) {
                        throw new ClarityException(exception);
                    }
                    return result;
                }
            }
            case 20:
                return canceled;
            case 21:
                synchronized (lock) {
                    return complete;
                }
            case 22:
                synchronized (lock) {
                    // Success needs a finished task with no cancel and no exception; a null result
                    // still counts as success.
                    return complete && !canceled && exception == null;
                }
            case 23:
                return handle(24, ExecutorHolder.primaryExecutor, args[0]);
            case 24: {
                CompletableTask<Object> next = new CompletableTask<>();
                addListener(new ExecutorContinuation2<TResult, Object>((Executor) args[0], (Continuation<TResult, Object>) args[1], next));
                return next;
            }
            case 25: {
                Exception e = (Exception) args[0];
                synchronized (lock) {
                    // The set forms (25, 26) throw on a second completion, while the try forms
                    // (27, 28, 29) return false and keep the first outcome.
                    if (complete) {
                        throw new IllegalStateException();
                    }
                    complete = true;
                    exception = e;
                }
                // Listeners run after the lock is released, so none of them runs while holding it.
                runListeners();
                return null;
            }
            case 26:
                synchronized (lock) {
                    if (complete) {
                        throw new IllegalStateException();
                    }
                    complete = true;
                    result = (TResult) args[0];
                }
                runListeners();
                return null;
            case 27:
                synchronized (lock) {
                    if (complete) {
                        return false;
                    }
                    complete = true;
                    exception = (Exception) args[0];
                }
                runListeners();
                return true;
            case 28:
                synchronized (lock) {
                    if (complete) {
                        return false;
                    }
                    complete = true;
                    result = (TResult) args[0];
                }
                runListeners();
                return true;
            case 29:
                synchronized (lock) {
                    if (complete) {
                        return false;
                    }
                    complete = true;
                    // Cancelling leaves result and exception null, and sets complete too, so any
                    // later completion is refused.
                    canceled = true;
                }
                runListeners();
                return true;
            default:
                return super.ensureCapacity(code, args);
        }
    }

    // getResult on a task not done, or cancelled, fails as the Task contract says.
    private void checkComplete() {
        if (!complete) {
            throw new IllegalStateException();
        }
        if (canceled) {
            throw new CancellationException();
        }
    }

    /**
     * The listener is queued first and completion is checked afterwards, in separate lock blocks.
     * If completion lands between the two, the completing thread's runListeners finds the listener
     * in the queue; otherwise this call drains it, so the listener runs exactly once either way.
     */
    private CompletableTask<TResult> addListener(Cancellable3<TResult> listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
        synchronized (lock) {
            if (!complete) {
                return this;
            }
        }
        runListeners();
        return this;
    }

    // Hands the finished task to each listener once, in the order they were added.
    private void runListeners() {
        while (true) {
            Cancellable3<TResult> listener;
            synchronized (lock) {
                // poll removes the listener under the lock, so even when two threads drain at the
                // same time, each listener runs only once.
                listener = listeners.poll();
                if (listener == null) {
                    return;
                }
            }
            // Called outside the lock with code 2493 and this task, so a listener that reads this
            // task or adds another listener does not block other threads.
            listener.dispatch(2493, this);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * dispatch, invoke and ensureCapacity are three names for the same handle.
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    /**
     * The default case calls super.ensureCapacity rather than this override, so unknown codes
     * reach BaseTask2 without looping back here.
     */
    @Override
    public Object ensureCapacity(int code, Object... args) {
        return handle(code, args);
    }
}

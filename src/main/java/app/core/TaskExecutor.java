/*
 * Runs tasks on two worker threads that are created when first needed, each with its own crash
 * handler. Tasks sent through submit and enqueueTask go into pendingQueue, a priority queue served
 * by mainWorker. Tasks enqueued directly under lock go into taskQueue, a first-in first-out queue
 * served by secondaryWorker. Other dispatch cases run a runnable and block until a reference is
 * notified or times out, or check that the caller is on a given worker. Many codes just forward to
 * the base class to reach shared components. Each case is chosen by the remainder of the code
 * against a key-derived modulus.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskExecutor extends ObjectBase {
    public static final AtomicLong sequence = new AtomicLong(Long.MIN_VALUE);
    public volatile boolean active;
    public WorkerThread secondaryWorker;
    public WorkerThread mainWorker;
    /**
     * Guards adding to either queue together with the check-and-create of its worker, so at most
     * one worker of each kind is started.
     */
    public final Object lock = new Object();
    public final Semaphore permits = new Semaphore(2);
    @KeepMarker4
    public final PriorityBlockingQueue<PriorityFutureTask<?>> pendingQueue = new PriorityBlockingQueue<>();
    @KeepMarker4
    public final BlockingQueue<PriorityFutureTask<?>> taskQueue = new LinkedBlockingQueue<>();
    /**
     * Installed on mainWorker when it is created; the other handler goes to secondaryWorker, and
     * each gets a separately built name.
     */
    public final Thread.UncaughtExceptionHandler mainHandler;
    public final Thread.UncaughtExceptionHandler secondaryHandler;

    public TaskExecutor(MainController controller) {
        super(controller);
        String handlerName = StringDecoder.decodeString("", (short) SeedMixer.mix(SeedSource.next(), 10665));
        this.mainHandler = new CrashHandler(this, handlerName);
        short xor = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 19366);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(next);
            // Each code point of the source is shifted by twice the seed plus its position before
            // being rebuilt into the second handler's name.
            iArr[i] = category.toCodePoint(category.byteLength(next) - IntMath.add(xor + xor, i));
            i++;
        }
        this.secondaryHandler = new CrashHandler(this, new String(iArr, 0, i));
    }

    private Object dispatchTask(int i, Object... objArr) {
        Object result = null;
        int index = i % (0x4f9f5f50 ^ KeyState.current());
        switch (index) {
            case 1: {
                AtomicReference reference = (AtomicReference) objArr[0];
                long timeout = (Long) objArr[1];
                String label = (String) objArr[2];
                Runnable runnable = (Runnable) objArr[3];
                // The runnable is posted while this thread holds the reference's monitor. A
                // runnable that notifies under the same monitor therefore cannot do so before wait
                // begins.
                synchronized (reference) {
                    ((TaskExecutor) dispatch(373793)).dispatch(172668, runnable);
                    try {
                        // A timeout of zero waits with no limit. A notify, the timeout or a
                        // spurious wakeup all continue to the read below.
                        reference.wait(timeout);
                    } catch (InterruptedException e) {
                        CallHolder channel = ((AppLogger) dispatch(265112)).warningLogger;
                        String prefix;
                        try {
                            prefix = StringDecoder.decode("", (short) KeyMixer.mix(SeedSource.next(), 13496),
                                    (short) KeyMixer.mix(SeedSource.next(), 4856));
                        } catch (Throwable e1) {
                            throw new IllegalMonitorStateException();
                        }
                        String suffix = String.valueOf(label);
                        channel.invoke(276265, suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix));
                        // On interrupt, a warning with the label is logged and the switch is left
                        // with result still null, so the reference is never read.
                        break;
                    }
                }
                // The value the runnable stored is returned; when it is still null, for example
                // after a timeout, a warning is logged and null is returned.
                result = reference.get();
                if (result == null) {
                    CallHolder channel = ((AppLogger) dispatch(115469)).warningLogger;
                    short seed = (short) KeyMixer.mix(SaltSource.next(), -11629);
                    int[] iArr = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int next = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(next);
                        iArr[pos] = category.toCodePoint(seed + pos + category.byteLength(next));
                        pos++;
                    }
                    String prefix = new String(iArr, 0, pos);
                    String suffix = String.valueOf(label);
                    channel.invoke(230221, suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix));
                }
                break;
            }
            case 2: {
                Callable callable = (Callable) objArr[0];
                dispatch(272437);
                AttrIds12.requireNonNull(38372, callable);
                int seed = SaltSource.next();
                String name = NameDecoder.decode("", (short) ~(seed ^ 0x6743),
                        (short) ViewStyle.mix(SaltSource.next(), -15208));
                // The callable is wrapped so the caller gets a future back whether the task runs
                // inline or is queued.
                PriorityFutureTask<?> task = new PriorityFutureTask<>(this, callable, false, name);
                result = task;
                // When called on mainWorker the task runs right away, because queueing it and
                // waiting would block the only thread that serves that queue. A warning is logged
                // if other tasks are already pending, since this one overtakes them.
                if (Thread.currentThread() == mainWorker) {
                    if (!pendingQueue.isEmpty()) {
                        CallHolder channel = ((AppLogger) dispatch(184535)).warningLogger;
                        int keySeed = SeedSource.next();
                        short key = (short) (keySeed ^ 0x7bad);
                        short offset = (short) KeyMixer.mix(SeedSource.next(), 21723);
                        int[] iArr = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int next = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(next);
                            iArr[pos] = category.toCodePoint(category.byteLength(next) - (key + pos) + offset);
                            pos = IntMath.add(pos, 1);
                        }
                        channel.invoke(126622, new String(iArr, 0, pos));
                    }
                    task.run();
                    break;
                }
                submit(this, task);
                break;
            }
            case 3: {
                Runnable runnable = (Runnable) objArr[0];
                dispatch(222556);
                AttrIds12.requireNonNull(38372, runnable);
                int seed = RandomSeeds.nextSeed();
                String name = LabelDecoder.decode("", (short) (seed ^ 0x27b));
                // Runnables sent this way go into the same priority queue as callables, and null
                // is returned instead of the task.
                submit(this, new PriorityFutureTask<>(this, runnable, false, name));
                break;
            }
            case 4: {
                Runnable runnable = (Runnable) objArr[0];
                dispatch(360688);
                AttrIds12.requireNonNull(38372, runnable);
                short key = (short) (KeyState.current() ^ 0x6e4a);
                short offset = (short) SeedMixer.mix(KeyState.current(), 2154);
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(next);
                    iArr[pos] = category.toCodePoint(IntMath.add(key + pos, category.byteLength(next)) - offset);
                    pos++;
                }
                String name = new String(iArr, 0, pos);
                PriorityFutureTask<?> task = new PriorityFutureTask<>(this, runnable, false, name);
                // The task is added before the worker check, so a newly started worker finds it at
                // once; an existing worker is only signalled through its dispatch.
                synchronized (this.lock) {
                    taskQueue.add(task);
                    if (secondaryWorker == null) {
                        String threadName = TokenDecoder.decode("", (short) (SaltSource.next() ^ 0xffff8a01));
                        BlockingQueue queue = taskQueue;
                        (secondaryWorker = new WorkerThread(this, threadName, queue)).setUncaughtExceptionHandler(secondaryHandler);
                        secondaryWorker.start();
                    } else {
                        secondaryWorker.dispatch(260917);
                    }
                    break;
                }
            }
            case 5:
                // True only when the caller is mainWorker itself.
                result = Thread.currentThread() == mainWorker;
                break;
            case 13:
                result = false;
                break;
            case 34:
                super.dispatch(364549);
                break;
            case 35:
                super.dispatch(111308);
                break;
            case 36:
                // Throws IllegalStateException unless the caller is secondaryWorker; the next case
                // does the same check against mainWorker.
                if (Thread.currentThread() != secondaryWorker) {
                    int seed = RandomSeeds.nextSeed();
                    String message = StringDecoder.decodeString("", (short) (seed ^ 0x2f39));
                    throw new IllegalStateException(message);
                }
                break;
            case 37: {
                if (Thread.currentThread() == mainWorker) {
                    break;
                }
                int seed = KeyState.current();
                short key = (short) (seed ^ 0x7303);
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(next);
                    iArr[pos] = category.toCodePoint(category.byteLength(next) - IntOps.sum(key + key, pos));
                    pos = IntMath.add(pos, 1);
                }
                throw new IllegalStateException(new String(iArr, 0, pos));
            }
            case 38:
                // These cases only forward to the base class and cast the result to the expected
                // component type.
                result = (AccountCheck) super.dispatch(195725);
                break;
            case 39:
                result = (BundleFormatter) super.dispatch(287814);
                break;
            case 40:
                result = (EventValidator) super.dispatch(38410);
                break;
            case 41:
                result = (ComponentBase) super.dispatch(372230);
                break;
            case 42:
                result = (ConfigFlags) super.dispatch(276306);
                break;
            case 359:
                result = (AppLogger) super.dispatch(207557);
                break;
            case 1318:
                result = (FlagHolder7) super.dispatch(254560);
                break;
            case 1604:
                result = (TaskExecutor) super.dispatch(16952);
                break;
            case 1758:
                result = (Context) super.dispatch(97683);
                break;
            case 3824:
                result = (SdkDispatchable) super.dispatch(49868);
                break;
            default:
                return super.dispatch(index, objArr);
        }
        return result;
    }

    public static Object enqueueTask(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.current())) {
            case 8: {
                TaskExecutor executor = (TaskExecutor) objArr[0];
                PriorityFutureTask<?> task = (PriorityFutureTask<?>) objArr[1];
                // The task is added and the worker is created, if needed, under one lock, so
                // concurrent enqueues cannot start two main workers. The new worker is handed the
                // same pendingQueue it will drain.
                synchronized (executor.lock) {
                    executor.pendingQueue.add(task);
                    if (executor.mainWorker == null) {
                        (executor.mainWorker = new WorkerThread(executor,
                                SymbolDecoder.decode("", (short) (KeyState.current() ^ 0x48d6)),
                                executor.pendingQueue)).setUncaughtExceptionHandler(executor.mainHandler);
                        executor.mainWorker.start();
                    } else {
                        executor.mainWorker.dispatch(157318);
                    }
                    return null;
                }
            }
            default:
                return null;
        }
    }

    @KeepMarker4
    public static final void submit(TaskExecutor executor, PriorityFutureTask<?> task) {
        // Sends a fixed code to enqueueTask with the executor and task as its arguments.
        enqueueTask(291620, executor, task);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchTask(i, objArr);
    }
}

/*
 * Wraps a callable or runnable in a FutureTask that orders by urgency first and then by creation
 * order. Each task draws a sequence number from the shared counter in TaskExecutor at
 * construction, so among tasks of equal urgency the earlier one sorts first. Failures that reach
 * setException are logged with the task name before the future completes exceptionally. The class
 * also hosts a static dispatcher with a counter-decrement helper and a suspendable first-match
 * search over a pollable queue, which releases the queue when the search ends.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

@KeepMarker4
public final class PriorityFutureTask<V> extends FutureTask<V> implements Comparable{
    /**
     * Drawn from TaskExecutor.sequence at construction; ties in urgency are broken by this number,
     * with the lower one first.
     */
    public final long sequence;
    public final boolean urgent;

    public final String taskName;
    public final TaskExecutor executor;


    @KeepMarker4
    public PriorityFutureTask(TaskExecutor taskExecutor, Callable<V> callable, boolean urgent, String taskName) {
        super(callable);
        this.executor = taskExecutor;
        AttrIds12.requireNonNull(38372, taskName);
        // Every constructor call uses up one number, so sequence numbers grow with creation order
        // across all tasks.
        this.sequence = TaskExecutor.sequence.getAndIncrement();
        this.taskName = taskName;
        this.urgent = urgent;
        // Once the shared counter yields Long.MAX_VALUE, the next long increment overflows to a
        // negative value and later tasks would sort before earlier ones, so this point is logged
        // as an error.
        if (sequence == Long.MAX_VALUE) {
            AppLogger logger = (AppLogger) taskExecutor.dispatch(23381);
            short shift = (short) (CipherKey.value() ^ 0x12cf);
            int key = CipherKey.value();
            logger.errorLogger.invoke(176503, StringCipher.decode("", shift, (short) (~1405 & key | ~key & 0x57d)));
        }
    }

    public PriorityFutureTask(TaskExecutor taskExecutor, Runnable runnable, boolean urgent, String taskName) {
        super(runnable, null); // 注意此处第二个参数为成功执行时结果的预设值，通常为null
        this.executor = taskExecutor;
        AttrIds12.requireNonNull(38372, taskName);
        this.sequence = TaskExecutor.sequence.getAndIncrement();
        this.taskName = taskName;
        // Runnable-based tasks are non-urgent whatever the urgent argument is, so they sort after
        // every urgent task.
        this.urgent = false;
        if (sequence == Long.MAX_VALUE) {
            ((AppLogger) taskExecutor.dispatch(265112)).errorLogger.invoke(118948,
                    StringCodec.decode("", (short) (CipherSeed.value() ^ 0xffffdb0d),
                            (short) IntMath.combine(CipherSeed.value(), -1008)));
        }
    }

    /**
     * Instance dispatcher: one case records a failure and the other compares two tasks; codes that
     * match neither case return null.
     */
    private Object handleInternal(int __op, Object... __args) {
        switch (__op % (0x4f9f5f50 ^ KeyState.key())) {
            case 5: {
                Throwable e = (Throwable) __args[0];
                AppLogger logger = (AppLogger) executor.dispatch(46403);
                logger.errorLogger.invoke(241733, this.taskName, e);
                // ResultException failures also go to the default uncaught-exception handler on
                // the current thread, in addition to being stored in the future.
                if (e instanceof ResultException) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
                // Must call the superclass, because the overridden setException routes back into
                // this dispatcher. Storing the throwable makes get() throw ExecutionException.
                super.setException(e);
                break;
            }
            case 1564: {
                PriorityFutureTask another = (PriorityFutureTask) __args[0];
                // Urgent tasks sort before non-urgent ones, and then lower sequences come first.
                // Two non-urgent tasks with sequences 4 and 7 give -1 for the one with 4.
                if (this.urgent == another.urgent) {
                    if (this.sequence < another.sequence) {
                        return -1;
                    } else if (this.sequence > another.sequence) {
                        return 1;
                    } else {
                        // Distinct tasks get distinct numbers unless the counter wrapped, so an
                        // equal sequence is logged before returning 0.
                        AppLogger logger = (AppLogger) executor.dispatch(138491);
                        short shift = (short) (CipherKey.value() ^ 0x2a0b);
                        int key = CipherKey.value();
                        logger.sensitiveErrorLogger.invoke(268592,
                                TextCipher.decode("", shift, (short) (~6842 & key | ~key & 0x1aba)), this.sequence);
                        return 0;
                    }
                }
                // Different urgency: the urgent side sorts first regardless of sequence, so urgent
                // 10 comes before non-urgent 3.
                return this.urgent ? -1 : 1;
            }
        }
        return null;
    }

    /**
     * All static cases share one try block, so a checked throwable escaping any case is rethrown
     * unchanged through sneakyThrow.
     */
    public static Object dispatchStatic(int __op, Object... __args) {
        try {
            switch (__op % (0x4f9f5f50 ^ KeyState.key())) {
                case 3: {
                    short shortValue = (Short) __args[0];
                    int count = (Integer) __args[1];
                    // Decrements the count into a new CountedValue, so (s, 5) yields (s, 4). At
                    // Integer.MIN_VALUE, where count - 1 would wrap to Integer.MAX_VALUE, a value
                    // from CountedValue.dispatchStatic is returned instead.
                    if (count <= Integer.MIN_VALUE) {
                        return (CountedValue) CountedValue.dispatchStatic(11521);
                    }
                    return new CountedValue(shortValue, count - 1);
                }
                case 4: {
                    // Suspending search for the first item the predicate accepts; the frame keeps the state across suspensions
                    PollableQueue source = (PollableQueue) __args[0];
                    ItemPredicate predicate = (ItemPredicate) __args[1];
                    ResumeHandle completion = (ResumeHandle) __args[2];
                    FirstMatchFrame frame;
                    // A frame passed in as the completion is reused only when its label carries
                    // the sign bit; any other completion is wrapped in a new frame.
                    frameReady:
                    {
                        if (completion instanceof FirstMatchFrame) {
                            frame = (FirstMatchFrame) completion;
                            int label = frame.label;
                            // The sign bit of the label flags a frame that re-enters this method
                            if ((label & Integer.MIN_VALUE) != 0) {
                                frame.label = label - Integer.MIN_VALUE;
                                break frameReady;
                            }
                        }
                        frame = new FirstMatchFrame(completion);
                    }
                    // result holds the value the frame was resumed with. A label of 0 means a
                    // fresh start, and 1 means a resume after the cursor suspended.
                    Object result = frame.result;
                    Object suspended = SuspendMarker.SUSPENDED;
                    int label = frame.label;
                    Throwable failure;
                    failed:
                    {
                        ItemCursor cursor;
                        PollableQueue owner;
                        Throwable cause;
                        PollableQueue copy;
                        PollableQueue alias;
                        PollableQueue root;
                        boolean resumed;
                        if (label != 0) {
                            if (label != 1) {
                                // Any label other than 0 or 1 is an impossible state and raises
                                // IllegalStateException before the source is touched.
                                short key = (short) (KeyState.key() ^ 0x73d2);
                                int[] chars = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    chars[length] = codec.encode(codec.decode(codePoint) - (ifElse.add(Arith.plus(key, key), key) + length));
                                    length = MathOps.sum(length, 1);
                                }
                                throw new IllegalStateException(new String(chars, 0, length));
                            }
                            // Resume path: every local saved before suspending is restored from
                            // the frame, including the source and predicate parameters. A failure
                            // delivered in result ends the search through the failed block, which
                            // releases the source.
                            cursor = (ItemCursor) frame.savedIterator;
                            owner = (PollableQueue) frame.savedOwner;
                            cause = (Throwable) frame.savedError;
                            source = (PollableQueue) frame.savedChannel;
                            copy = (PollableQueue) frame.savedCopy;
                            alias = (PollableQueue) frame.savedAlias;
                            predicate = (ItemPredicate) frame.savedPredicate;
                            root = (PollableQueue) frame.savedRoot;
                            try {
                                ResultChecks.throwIfFailure(result);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            resumed = true;
                        } else {
                            // On first entry a failure in result is thrown directly, before the
                            // cursor exists, so there is nothing to release yet.
                            ResultChecks.throwIfFailure(result);
                            try {
                                cursor = (ItemCursor) source.dispatch(235844);
                                owner = source;
                                cause = null;
                                root = owner;
                                alias = root;
                                copy = alias;
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            resumed = false;
                        }
                        // Each pass either asks the cursor whether another item exists or, once an
                        // answer is in hand, tests the next item.
                        while (true) {
                            awaited:
                            {
                                Object item;
                                boolean matches;
                                checked:
                                {
                                    try {
                                        if (!resumed) {
                                            // All state is stored and the label set to 1 before
                                            // the call that may suspend, so a later resume can
                                            // continue from exactly this point.
                                            frame.savedRoot = root;
                                            frame.savedPredicate = predicate;
                                            frame.savedAlias = alias;
                                            frame.savedCopy = copy;
                                            frame.savedChannel = source;
                                            frame.savedError = cause;
                                            frame.savedOwner = owner;
                                            frame.savedIterator = cursor;
                                            frame.label = 1;
                                            // The cursor receives the frame as its continuation;
                                            // its answer is either a Boolean or the suspension
                                            // marker.
                                            result = cursor.dispatch(311658, frame);
                                            break awaited;
                                        }
                                        if ((Boolean) result) {
                                            item = cursor.next();
                                            matches = (Boolean) predicate.dispatch(116408, item);
                                            break checked;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break;
                                    }
                                    // False means the queue is exhausted: the source is released
                                    // and null is returned, so no match is reported as null.
                                    Closer2.release(source, cause);
                                    return null;
                                }
                                if (!matches) {
                                    // Clearing resumed sends the next pass back to the cursor to
                                    // ask for another item.
                                    resumed = false;
                                    continue;
                                }
                                // A match releases the source and returns the item itself.
                                Closer2.release(source, cause);
                                return item;
                            }
                            // On suspension the marker goes to the caller and the source stays
                            // open; the frame later re-enters with the cursor's answer as its
                            // result.
                            if (result == suspended) {
                                return suspended;
                            }
                            resumed = true;
                        }
                    }
                    // Failures caught after the cursor was obtained are rethrown, and the finally
                    // block releases the source with the failure passed along.
                    try {
                        throw failure;
                    } finally {
                        Closer2.release(source, failure);
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            // Rethrows checked throwables without wrapping them; the throw statement satisfies the
            // compiler because sneakyThrow never returns normally.
            throw sneakyThrow(undeclared);
        }
    }

    public Object dispatch(int __op, Object... __args) {
        return handleInternal(__op, __args);
    }

    @Override
    public final int compareTo(@KeepMarker4  @NonNull Object another) {
        // The dispatcher's result is unboxed, so the case reached must return an Integer.
        return (int) dispatch(162718, another);
    }

    @Override
    protected final void setException(Throwable throwable) {
        dispatch(222551, throwable);
    }

    /**
     * The generic throws clause lets T be inferred as RuntimeException at call sites, so callers
     * need not declare the checked throwable.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * A loader that runs its work as LoaderTask objects on an Executor and keeps at most one current
 * task and one task being cancelled. Every call goes through invoke, which reduces the salt by a
 * modulus derived from KeyState.key() and switches on the remainder. Remainders it does not handle
 * go to BaseLoader. Starting a load replaces the current task, and running it is deferred through
 * the Handler while less than minDelay has passed since lastLoadTime. Cancelling either unposts a
 * pending task or asks a running task to cancel and parks it in cancellingTask until its cancelled
 * result arrives.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.Executor;

@KeepMarker4
public abstract class AsyncLoader<D> extends BaseLoader<D> {
    public static final String TAG;
    public static final boolean DEBUG = false;

    /**
     * Executor passed to the task when it is finally run by the execute path; fixed at
     * construction.
     */
    public final Executor executor;
    @KeepMarker4
    public volatile LoaderTask task;
    @KeepMarker4
    public volatile LoaderTask cancellingTask;

    /**
     * Starts far in the past so the first run is not delayed. For example, with minDelay 3000 and
     * uptime 500, the check 500 < -10000 + 3000 is false and the task runs at once.
     */
    public long lastLoadTime = -10000L;
    /**
     * Minimum gap in milliseconds, measured from lastLoadTime, before a new task may run; 0
     * disables deferral.
     */
    public long minDelay;
    /**
     * Created only when a nonzero delay is set; used to post and unpost deferred tasks.
     */
    public Handler handler;

    static {
        TAG = RetryOnError.decodeString("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -28583));
    }

    public AsyncLoader(@KeepMarker4 @NonNull Context context) {
        // Uses the shared ExecutorHolder.DEFAULT executor.
        this(context, ExecutorHolder.DEFAULT);
    }
    private AsyncLoader(@KeepMarker4 @NonNull Context context, @KeepMarker4 @NonNull Executor executor) {
        super(context);
        this.executor = executor;
    }

    // routes a call by its code, unknown codes go to the base loader
    private Object dispatch(int salt, Object... args) {
        Boolean result = null;
        // The salt is reduced first, and only the remainder chooses the branch; the default branch
        // forwards this remainder, not the raw salt.
        int index = salt % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            // Dump: prints the base loader's state first, then the current task, the cancelling
            // task, each with its pending flag, and the delay settings.
            case 3: {
                String prefix = (String) args[0];
                FileDescriptor fd = (FileDescriptor) args[1];
                PrintWriter writer = (PrintWriter) args[2];
                super.invoke(168831, prefix, fd, writer, (String[]) args[3]);
                LoaderTask current = task;
                String decode = ContentChangeObserver.decode("", (short) ForwardingCollection.xor(RandomSource.nextInt(), 1456), (short) ForwardingCollection.xor(RandomSource.nextInt(), 29576));
                if (current != null) {
                    writer.print(prefix);
                    short key = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -1603);
                    // The output array is sized by the length of the source text, one slot per
                    // input position.
                    int[] cps = new int["".length()];
                    CharCursor cc = new CharCursor("");
                    int pos = 0;
                    while (cc.hasNext()) {
                        int cp = cc.nextChar();
                        CharMapper encoding = CharMapper.of(cp);
                        int code = encoding.extent(cp);
                        // adds the key to itself through carries
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        cps[pos] = encoding.transform(IntMath2.combine(IntMath2.combine(sum, key) + pos, code));
                        pos = CacheLoadTask.add(pos, 1);
                    }
                    writer.print(new String(cps, 0, pos));
                    writer.print(task);
                    writer.print(decode);
                    writer.println(task.pending);
                }
                if (cancellingTask != null) {
                    writer.print(prefix);
                    int seed = RandomSource.nextInt();
                    short key = (short) ((seed | 0x436) & (~seed | ~1078));
                    int[] cps = new int["".length()];
                    CharCursor cc = new CharCursor("");
                    int pos = 0;
                    while (cc.hasNext()) {
                        int cp = cc.nextChar();
                        CharMapper encoding = CharMapper.of(cp);
                        int code = encoding.extent(cp);
                        cps[pos] = encoding.transform(IntMath2.combine(CacheLoadTask.add(key, key) + pos, code));
                        // increments the position through carries
                        int carry = 1;
                        while (carry != 0) {
                            int partial = pos ^ carry;
                            carry = (pos & carry) << 1;
                            pos = partial;
                        }
                    }
                    writer.print(new String(cps, 0, pos));
                    writer.print(cancellingTask);
                    writer.print(decode);
                    writer.println(cancellingTask.pending);
                }
                // Delay details are printed only when a delay is set: minDelay, then the time
                // between lastLoadTime and now.
                if (minDelay != 0L) {
                    writer.print(prefix);
                    writer.print(ContinuationState2.decodeString("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -23219)));
                    DurationFormatter.printDuration(minDelay, writer);
                    int seed = RandomSource.nextInt();
                    writer.print(TextDecoder2.decode("", (short) ((seed | 0x2ff6) & (~seed | ~12278))));
                    DurationFormatter.printDurationBetween(lastLoadTime, SystemClock.uptimeMillis(), writer);
                    writer.println();
                }

                break;
            }
            // Cancel: the result is true only when a running task accepted the cancel request;
            // every other case returns false.
            case 5: {
                LoaderTask task2 = task;
                boolean cancelled = false;
                if (task2 != null) {
                    // When the loader is not started, the base loader's contentChanged flag is set
                    // before the task is dropped.
                    if (!this.started) {
                        super.contentChanged = true;
                    }
                    // A cancel is already in flight, so the current task is only unposted if
                    // pending and dropped; no second cancel is issued.
                    if (cancellingTask != null) {
                        if (task.pending) {
                            task.pending = false;
                            handler.removeCallbacks(task);
                        }
                        task = null;
                    } else if (task.pending) {
                        task.pending = false;
                        handler.removeCallbacks(task);
                        task = null;
                    } else {
                        // A running task is asked to cancel; on success it moves to cancellingTask
                        // and the follow-up call runs before task is cleared.
                        cancelled = (Boolean) task.invoke(84416, false);
                        if (cancelled) {
                            cancellingTask = task;
                            invoke(203375);
                        }
                        task = null;
                    }
                }
                result = cancelled;
                break;
            }
            // Start a load: base hook first, then a fresh task replaces any previous one, then the
            // run request.
            case 7: {
                super.invoke(141976);
                ((Boolean) invoke(260921)).booleanValue();
                task = new LoaderTask(this);
                invoke(280117);
                break;
            }
            case 14:
                break;
            case 15: {
                // Delivery of a cancelled result: the first call runs for any task, but the rest
                // only runs if this is still the task being cancelled, so a stale task is
                // otherwise ignored.
                LoaderTask requested = (LoaderTask) args[0];
                invoke(84432, (Object) args[1]);
                if (cancellingTask == requested) {
                    if (super.processingChange) {
                        invoke(272433);
                    }
                    // The cancel completion time becomes the reference point for the next minDelay
                    // check.
                    lastLoadTime = SystemClock.uptimeMillis();
                    cancellingTask = null;

                    LoadCallbacks<D> callback = super.callback;
                    if (callback != null) {
                        callback.onLoadCanceled(this);
                    }
                    // Runs after cancellingTask is cleared, so the execute path is no longer
                    // blocked by it.
                    invoke(260932);
                }
                break;
            }
            // Execute: runs only when no cancel is in flight and a task exists; any earlier
            // posting is removed first so the task is never posted twice.
            case 16:
                if (cancellingTask == null && task != null) {
                    if (task.pending) {
                        task.pending = false;
                        handler.removeCallbacks(task);
                    }

                    // Example: lastLoadTime 10000, minDelay 2000, now 11000. 11000 < 12000, so the
                    // task is marked pending and posted for 12000 instead of running.
                    if (minDelay > 0L && SystemClock.uptimeMillis() < SummaryViewModel.sum(lastLoadTime, minDelay)) {
                        task.pending = true;
                        handler.postAtTime(task, SummaryViewModel.sum(lastLoadTime, minDelay));
                        break;
                    }
                    ExecutorHolder holder = (ExecutorHolder) task.invoke(57560, executor, null);
                }
                break;
            case 18: {
                Object cancelled = (Object) args[0];
                break;
            }
            case 19:
                // Stores the new delay; any nonzero value creates a Handler on the calling thread.
                if ((minDelay = ((Long) args[0]).longValue()) != 0L) {
                    handler = new Handler();
                }
                break;
            case 20: {
                // Blocks until the current task's latch opens; with no task it returns at once,
                // and an interrupt ends the wait normally.
                LoaderTask current = task;
                if (current != null) {
                    try {
                        current.latch.await();
                    } catch (InterruptedException ie) {
                    }
                }
                break;
            }
            default:
                return super.invoke(index, args);
        }
        // Null for every handled branch except cancel.
        return result;
    }

    @Override
    public Object invoke(int salt, Object... args) {
        return dispatch(salt, args);
    }

}

/*
 * Turns a ResultHolder into a BaseTask. The typed methods call dispatch with fixed codes. Cases 3
 * and 5 wrap their input and re-enter through transform. Case 4 registers a TimedTaskRunner on the
 * holder and returns the task of a new TaskSource, so settling that task is left to the runner.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Factory methods that turn a {@link ResultHolder} into a {@link BaseTask}.
 */
@Keep2
@KeepForSdk
public class PendingResults {
    /**
     * A shared instance passed as the good-result transform to every runner built in case 4.
     */
    public static final Dispatchable121 NOOP_TRANSFORM = new MenuWrapperFactory();

    public static Object dispatch(int deep, Object... args) {
        BaseTask task;
        switch (deep % (0x4f9f5f50 ^ SelfHealer.getNewSeed())) {
            case 3:
                {
                    ResultHolder pendingResult = (ResultHolder) args[0];
                    CompletionCallback callback = (CompletionCallback) args[1];
                    final Dispatchable124 forwarder = new TargetHolder(callback);
                    task = transform(pendingResult, forwarder);
                    break;
                }
            case 4:
                {
                    ResultHolder pendingResult = (ResultHolder) args[0];
                    Dispatchable124 transform = (Dispatchable124) args[1];
                    final Dispatchable121 goodTransform = NOOP_TRANSFORM;
                    final TaskSource source = new TaskSource<>();
                    pendingResult.invoke(318482, new TimedTaskRunner(pendingResult, source, transform, goodTransform));
                    // The task is taken right after registration and can be returned before any
                    // result arrives.
                    task = source.task;
                    break;
                }
            case 5:
                task = transform((ResultHolder) args[0], new LogHelper());
                break;
            default:
                return null;
        }
        return task;
    }

    /**
     * Applies the given transform to the result and returns the resulting task.
     */
    @Keep2
    @KeepForSdk
    public static <R extends ProgressDispatcher, T> BaseTask<T> transform(
        ResultHolder<R> pendingResult, Dispatchable124<R, T> transform) {
        // Each typed wrapper casts the Object it gets back, so a code that matches no case yields
        // null.
        return (BaseTask) PendingResults.dispatch(237898, pendingResult, transform);
    }

    /**
     * Chains the given callback onto the result and returns the resulting task.
     */
    @Keep2
    @KeepForSdk
    public static <R extends ProgressDispatcher, T extends CompletionCallback<R>> BaseTask<T> thenCallback(
        ResultHolder<R> pendingResult, T callback) {
        return (BaseTask) PendingResults.dispatch(11514, pendingResult, callback);
    }

    /**
     * Returns a task for the result that carries no value.
     */
    @Keep2
    @KeepForSdk
    public static <R extends ProgressDispatcher> BaseTask<Void> toVoid(ResultHolder<R> pendingResult) {
        return (BaseTask) PendingResults.dispatch(11516, pendingResult);
    }
}

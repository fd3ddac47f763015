/*
 * A Runnable that passes the task's ensureCapacity result to the continuation's callback, then
 * sends the task the callback returns three dispatches with the secondary executor and the
 * continuation. An exception, a cancellation or a null callback result is reported to the
 * continuation through its dispatch instead, and that run stops there. The constructor stores both
 * collaborators in public final fields, which load reads on each run.
 */
package app.core;

import java.util.concurrent.CancellationException;

/**
 * Runs the continuation's callback on the task result and forwards failures or
 * cancellation to the continuation.
 */
public final class LoadTask3 implements Runnable {

    public LoadTask3(ExecutorContinuation2 continuation, BaseTask2 task) {
        this.continuation = continuation;
        this.task = task;
    }

    public final ExecutorContinuation2 continuation;
    public final BaseTask2 task;

    /**
     * Picks a branch from the remainder of id against a key-derived divisor; an unmatched id
     * returns null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.value())) {
            case 2:
                return remainder(args);
            default:
                return null;
        }
    }

    // Unsigned remainder of two ints.
    private static Object remainder(Object... args) {
        int bits = (int) args[0];
        int divisor = (int) args[1];
        // The divisor is widened as unsigned, so -1 counts as 4294967295, and a zero divisor
        // throws ArithmeticException.
        int result = (int) (CertificateList.bitAnd(bits, 0xFFFFFFFFL) % (divisor & 0xFFFFFFFFL));
        return BitFlags4.wrap(result);
    }

    private Object load(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.value())) {
            case 3173: {
                BaseTask2 result;
                try {
                    result = (BaseTask2) continuation.callback.dispatch(320709, (Object) task.ensureCapacity(199542));
                } catch (ClarityException clarity) {
                    // A wrapped Exception is unwrapped so the continuation sees the original
                    // failure; any other cause leaves the ClarityException itself to be reported.
                    if (clarity.getCause() instanceof Exception) {
                        continuation.dispatch(54337, (Exception) clarity.getCause());
                        return null;
                    }
                    continuation.dispatch(188632, clarity);
                    return null;
                } catch (CancellationException e) {
                    // Cancellation is reported through a dispatch that carries no exception
                    // argument.
                    continuation.dispatch(208718);
                    return null;
                } catch (Exception any) {
                    continuation.dispatch(81196, any);
                    return null;
                }
                // A null callback result is turned into a NullPointerException for the
                // continuation, so the follow-up dispatches below never run on null.
                if (result == null) {
                    continuation.dispatch(376645,
                            new NullPointerException(TextCodecKt.decodeString("",
                            (short) ViewStyle.mix(RandomSource.nextInt(), 17120),
                            (short) (RandomSource.nextInt() ^ 0x4cf5))));
                    return null;
                }
                // These three calls go in this order, each with the secondary executor and the
                // same continuation.
                BaseTask2 firstResult = (BaseTask2) result.dispatch(46056, ExecutorHolder.secondaryExecutor, continuation);
                BaseTask2 secondResult = (BaseTask2) result.dispatch(322317, ExecutorHolder.secondaryExecutor, continuation);
                BaseTask2 thirdResult = (BaseTask2) result.dispatch(237897, ExecutorHolder.secondaryExecutor, continuation);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // Runs load without arguments.
        load(298622);
    }

    public Object dispatch(int task, Object... args) {
        return load(task, args);
    }
}

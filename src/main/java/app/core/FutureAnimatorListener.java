/*
 * Connects animation callbacks and blocking task waits through integer-coded dispatch. As an
 * animator listener, the end-of-animation callback goes into a private dispatcher that clears the
 * animator reference kept in the shared holder. A separate static entry blocks the calling thread
 * until a task is done or a timeout passes. It returns at once when a check on the task is true.
 * Otherwise it registers a countdown signal with the task, waits on its latch, and throws
 * TimeoutException if the wait runs out.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@KeepMarker4
public class FutureAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Shared with whoever created the listener; the end callback writes null into its animator
     * field.
     */
    public final AnimatorHolder holder;

    public FutureAnimatorListener(AnimatorHolder animatorHolder) {
        this.holder = animatorHolder;
    }

    /**
     * Arguments are the task, the timeout and the unit, in that order. A case is picked by the
     * remainder of the code modulo a value derived from KeyState.key(), and any other remainder
     * returns null without waiting.
     */
    public static Object getWithTimeout(int __op, Object... __args) throws InterruptedException, ExecutionException, TimeoutException {
        switch (__op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                BaseTask2 task = (BaseTask2) __args[0];
                long timeout = (long) __args[1];
                TimeUnit unit = (TimeUnit) __args[2];
                Handler5.logStatus();
                short taskKey = (short) BitMix.apply(CipherMask.value(), 31574);
                int[] taskChars = new int["".length()];
                CodePointReader taskReader = new CodePointReader("");
                int taskLength = 0;
                while (taskReader.hasNext()) {
                    int codePoint = taskReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    taskChars[taskLength] = codec.encode(codec.decode(codePoint) + (taskKey + taskKey + taskLength));
                    taskLength = Arith.plus(taskLength, 1);
                }
                ParamGuard.check(345336, task, new String(taskChars, 0, taskLength));
                short unitKey = (short) BitMix.apply(CipherMask.value(), 19693);
                int[] unitChars = new int["".length()];
                CodePointReader unitReader = new CodePointReader("");
                int unitLength = 0;
                while (unitReader.hasNext()) {
                    int codePoint = unitReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    unitChars[unitLength] = codec.encode(codec.decode(codePoint) - MathOps.sum(Arith.plus(unitKey, unitKey), unitLength));
                    unitLength++;
                }
                ParamGuard.check(345336, unit, new String(unitChars, 0, unitLength));
                // Fast path: when this check on the task is true, the result is fetched at once,
                // with no latch created and no wait.
                if ((Boolean) task.ensureCapacity(195708)) {
                    return FutureResolver.resultOrThrow(80583, task);
                }
                // The signal is registered with the task through StopCancelObserver before the
                // wait begins; the latch wait below returns false only when the timeout elapses
                // first.
                CountDownSignal countDownSignal = new CountDownSignal(null);
                StopCancelObserver.prepareViews(276266, task, countDownSignal);
                if (!countDownSignal.latch.await(timeout, unit)) {
                    int seed = CipherSeed.value();
                    short messageKey = (short) (~-29637 & seed | ~seed & ~0x73c4);
                    int[] messageChars = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        messageChars[messageLength] = codec.encode(codec.decode(codePoint) - MathOps.sum(messageKey, messageLength));
                        messageLength++;
                    }
                    throw new TimeoutException(new String(messageChars, 0, messageLength));
                }
                // Reached only after the latch opened within the timeout; the result comes from
                // the same resolver as the fast path.
                return FutureResolver.resultOrThrow(80583, task);
            }
        }
        return null;
    }

    private Object dispatchEnd(int __op, Object... __args) {
        switch (__op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2704:
                Animator animation = (Animator) __args[0];
                // Clears the holder's animator reference once this listener's animation has ended.
                this.holder.animator = null;
                break;
        }
        return null;
    }

    public Object dispatch(int __op, Object... __args) {
        return dispatchEnd(__op, __args);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The fixed code goes through the same dispatcher as external dispatch calls, so both
        // paths share one handler.
        dispatchEnd(378730, animation);
    }
}

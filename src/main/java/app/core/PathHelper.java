/*
 * Holds two static helpers behind create and one instance helper behind dispatch. The larger
 * create case is a resumable state machine: it walks a PollableQueue's elements through an
 * iterator, suspending whenever the iterator's check suspends, and returns the first element the
 * predicate accepts, or null when the elements run out. All its locals live in a
 * ClipRegionContinuation so a resume continues where it stopped. Once the iterator is obtained,
 * the queue is closed on a result or failure but left open while suspended. The other create case
 * builds a LongSpan ending one below a bound, and dispatch builds a two-point Path.
 */
package app.core;

import android.graphics.Path;

@KeepMarker4
public final class PathHelper extends DispatchBase27 {

    public static Object create(int selector, Object... args) {
        try {
            Object outcome;
            switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
                case 3: {
                    PollableQueue queue = (PollableQueue) args[0];
                    Dispatchable16 predicate = (Dispatchable16) args[1];
                    Dispatchable124 continuation = (Dispatchable124) args[2];
                    ClipRegionContinuation any;
                    // reuse the caller's frame when it is being resumed
                    reuse:
                    {
                        // The sign bit of label marks a frame being re-entered: it is cleared and
                        // the frame reused; otherwise a fresh continuation wraps the caller's.
                        if (continuation instanceof ClipRegionContinuation) {
                            any = (ClipRegionContinuation) continuation;
                            int frameLabel = any.label;
                            if ((frameLabel & 0x80000000) != 0) {
                                any.label = frameLabel - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        any = new ClipRegionContinuation(continuation);
                    }
                    // resumeValue carries the outcome of the last suspended call; SUSPENDED is the
                    // marker a call returns when it did not finish at once.
                    Object result = any.resumeValue;
                    outcome = SuspendMarker.SUSPENDED;
                    int label = any.label;
                    PollableQueue closeable;
                    Throwable error;
                    failed:
                    {
                        Dispatchable31 iterator;
                        PollableQueue channel;
                        Throwable cause;
                        PollableQueue source;
                        int step;
                        // Label 0 is a fresh start and label 1 a resume after the iterator check;
                        // any other label is an invalid state and throws.
                        if (label != 0) {
                            if (label != 1) {
                                short key = (short) BitMixer.xor(RandomSeeds.nextSeed(), 11444);
                                int[] codePoints = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasMore()) {
                                    int codePoint = reader.nextCodePoint();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    int value = mapper.toValue(codePoint);
                                    int mask = key + key + key;
                                    codePoints[count] = mapper.fromValue(value - ((mask & count) + (mask | count)));
                                    count = (count & 1) + (count | 1);
                                }
                                throw new IllegalStateException(new String(codePoints, 0, count));
                            }
                            // Resume path: every local is restored from the frame, and a failed
                            // resume value goes to the failure handler below.
                            iterator = (Dispatchable31) any.savedIterator;
                            channel = (PollableQueue) any.savedChannel;
                            cause = (Throwable) any.savedCause;
                            closeable = (PollableQueue) any.savedCloseable;
                            source = (PollableQueue) any.savedSource;
                            predicate = (Dispatchable16) any.savedPredicate;
                            queue = (PollableQueue) any.savedReceiver;
                            try {
                                PairResolver.throwIfFailure(result);
                            } catch (Throwable th) {
                                error = th;
                                break failed;
                            }
                            step = 1;
                        } else {
                            // On a fresh start a failure passed in is thrown before the queue
                            // becomes the resource to close.
                            PairResolver.throwIfFailure(result);
                            try {
                                iterator = (Dispatchable31) queue.dispatch(20972);
                                cause = null;
                                closeable = queue;
                                channel = closeable;
                                source = channel;
                            } catch (Throwable th) {
                                error = th;
                                closeable = queue;
                                break failed;
                            }
                            // Step 0 means the iterator check is still to be made; step 1 means
                            // its Boolean answer is already in result.
                            step = 0;
                        }
                        while (true) {
                            suspendPoint:
                            {
                                Object element;
                                boolean matches;
                                checked:
                                {
                                    try {
                                        if (step == 0) {
                                            // All locals are saved and label set to 1 before the
                                            // call, because a suspending call returns now and
                                            // later resumes through this frame.
                                            any.savedReceiver = queue;
                                            any.savedPredicate = predicate;
                                            any.savedSource = source;
                                            any.savedCloseable = closeable;
                                            any.savedCause = cause;
                                            any.savedChannel = channel;
                                            any.savedIterator = iterator;
                                            any.label = 1;
                                            result = iterator.dispatch(238755, any);
                                            break suspendPoint;
                                        }
                                        // False means no more elements, so the queue is closed and
                                        // null returned; true fetches the next element and tests
                                        // it with the predicate.
                                        if ((Boolean) result) {
                                            element = iterator.next();
                                            matches = (Boolean) predicate.dispatch(89549, element);
                                            break checked;
                                        }
                                        UnitValue unit = UnitValue.INSTANCE;
                                    } catch (Throwable th) {
                                        error = th;
                                        break;
                                    }
                                    Closer2.close(closeable, cause);
                                    outcome = null;
                                    return outcome;
                                }
                                // A match closes the queue and returns the element; a miss loops
                                // back to check again.
                                if (matches) {
                                    Closer2.close(closeable, cause);
                                    outcome = element;
                                    return outcome;
                                }
                                step = 0;
                                continue;
                            }
                            // When the check suspended, the marker is returned without closing so
                            // the queue stays open for the resume; otherwise its answer is used at
                            // once as step 1.
                            if (result == outcome) {
                                return outcome;
                            }
                            step = 1;
                        }
                    }
                    // Failure path: the error is rethrown and the finally closes the queue with it
                    // as the cause.
                    try {
                        throw error;
                    } finally {
                        Closer2.close(closeable, error);
                    }
                }
                case 4: {
                    short s = (Short) args[0];
                    long lastLong = (Long) args[1];
                    // lastLong - 1 would overflow at Long.MIN_VALUE, so that bound takes
                    // LongSpan's static dispatch instead; a bound of 10 gives a span ending at 9.
                    if (lastLong <= Long.MIN_VALUE) {
                        LongSpanCompanion companion = LongSpan.Companion;
                        outcome = (LongSpan) LongSpan.dispatchStatic(72908);
                        break;
                    }
                    outcome = new LongSpan(s, lastLong - 1L);
                    break;
                }
                default:
                    return null;
            }
            return outcome;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private Object createPath(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                float f1 = (Float) args[0];

                float f2 = (Float) args[1];

                float f3 = (Float) args[2];

                float f4 = (Float) args[3];

                // One segment from (f1, f2) to (f3, f4); for 0, 0, 10, 5 the path is a single line
                // from the origin to (10, 5).
                Path path = new Path();
                path.moveTo(f1, f2);
                path.lineTo(f3, f4);
                return path;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return createPath(selector, args);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

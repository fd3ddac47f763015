/*
 * A GradientDrawable whose isStateful answer comes from a dispatch branch that returns true, plus
 * a static suspending search. findFirstMatch scans an ItemChannel with a predicate and returns the
 * single matching item. It keeps its locals in a ResumableTask frame so it can suspend while
 * awaiting the next item and resume at that point. It throws NoSuchElementException when nothing
 * matches and IllegalArgumentException when a second item matches. The channel is closed whenever
 * the scan ends, but not when it suspends. Another code returns a map's entry set.
 */
package app.core;

import android.graphics.drawable.GradientDrawable;

import java.util.Map;
import java.util.NoSuchElementException;

@KeepMarker4
public class StatefulDrawable extends GradientDrawable {
    
    public StatefulDrawable() {
    }
    
    @Override
    public boolean isStateful() {
        // When the branch matches, this reports true, so the drawable is told about view state
        // changes.
        return (Boolean) getStateful(318475);
    }
    
    private Object getStateful(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                return true;
            default:
                return null;
        }
    }
    
    public Object dispatch(int code, Object... args) {
        return getStateful(code, args);
    }
    
    public static Object findFirstMatch(int code, Object... args) {
        try {
            Object obj;
            switch (code % (0x4f9f5f50 ^ KeyState.key())) {
                case 2:
                    {
                        // Suspending scan over the channel; exactly one element may match the predicate.
                        ItemChannel channel = (ItemChannel) args[0];
                        Dispatchable16 predicate = (Dispatchable16) args[1];
                        Dispatchable124 continuation = (Dispatchable124) args[2];
                        ResumableTask frame;
                        resolveFrame:
                        {
                            // A caller's ResumableTask is reused only when IntMask.combine of its
                            // state and Integer.MIN_VALUE is nonzero. That high bit marks a
                            // resumed call and is subtracted out. Otherwise a fresh frame wraps
                            // the continuation.
                            if (continuation instanceof ResumableTask) {
                                frame = (ResumableTask) continuation;
                                int state = frame.state;
                                if (IntMask.combine(state, Integer.MIN_VALUE) != 0) {
                                    frame.state = state - Integer.MIN_VALUE;
                                    break resolveFrame;
                                }
                            }
                            frame = new ResumableTask(continuation);
                        }
                        // On a resumed call, frame.callback holds the value delivered by the
                        // awaited step.
                        Object result = frame.callback;
                        // obj starts as the suspension marker. Returning it tells the caller the
                        // call has suspended.
                        obj = SuspendMarker.suspended;
                        int state = frame.state;
                        Throwable cause = null;
                        ItemChannel consumed;
                        Throwable failure;
                        startFailed: {
                            iterationFailed: {
                                Dispatchable31 cursor;
                                ItemChannel source;
                                AttributeResolver found;
                                ObjectHolder match;
                                ItemChannel receiver;
                                int step;
                                // State 0 is a fresh start and state 1 a resumption after awaiting
                                // the next item. Any other state is rejected with
                                // IllegalStateException.
                                if (state != 0) {
                                    if (state != 1) {
                                        int key;
                                        throw new IllegalStateException(ContentChangeObserver.decode("",
                                                (short) (((key = KeyState.key()) | 0x293c) & (~key | ~10556)),
                                                (short) (KeyState.key() ^ 0x647a)));
                                    }
                                    // Restores every local saved into the frame just before the
                                    // last suspension.
                                    cursor = (Dispatchable31) frame.value;
                                    source = (ItemChannel) frame.buffer;
                                    cause = (Throwable) frame.target;
                                    consumed = (ItemChannel) frame.result;
                                    channel = (ItemChannel) frame.outer;
                                    found = (AttributeResolver) frame.scope;
                                    match = (ObjectHolder) frame.param;
                                    predicate = (Dispatchable16) frame.index;
                                    receiver = (ItemChannel) frame.key;
                                    try {
                                        // If the awaited step failed, the failure is rethrown here
                                        // and routed to the close-and-rethrow path.
                                        PairResolver.throwIfFailure(result);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break iterationFailed;
                                    }
                                    // Step 1 means result already holds the Boolean answer to "is
                                    // there another item" and must be consumed.
                                    step = 1;
                                } else {
                                    PairResolver.throwIfFailure(result);
                                    // match holds the first matching item and found.flag records
                                    // whether one has been seen. Both live in objects so the frame
                                    // can carry them across suspensions.
                                    match = new ObjectHolder<>();
                                    match.value = null;
                                    found = new AttributeResolver();
                                    found.flag = false;
                                    try {
                                        cursor = (Dispatchable31) channel.dispatch(366302);
                                        receiver = channel;
                                        consumed = receiver;
                                        source = consumed;
                                    } catch (Throwable t) {
                                        // If the channel cannot supply a cursor, the channel
                                        // itself is closed with that failure.
                                        failure = t;
                                        consumed = channel;
                                        break startFailed;
                                    }
                                    step = 0;
                                }
                                while (true) {
                                    awaitNext: {
                                        skip: {
                                            duplicate: {
                                                exhausted: {
                                                    try {
                                                        while (step != 0) {
                                                            // A true result means an item is ready. A false
                                                            // result means the channel is exhausted.
                                                            if ((Boolean) result) {
                                                                Object item = cursor.next();
                                                                if ((Boolean) (Object) predicate.dispatch(166289, item)) {
                                                                    // The first match is stored and step returns to 0 to
                                                                    // await the next item. A second match jumps to the
                                                                    // duplicate path.
                                                                    if (!found.flag) {
                                                                        match.value = item;
                                                                        found.flag = true;
                                                                        step = 0;
                                                                        continue;
                                                                    }
                                                                    break duplicate;
                                                                }
                                                                // A non-matching item is skipped, and the scan goes
                                                                // back to awaiting.
                                                                break skip;
                                                            }
                                                            UnitValue unit = UnitValue.INSTANCE;
                                                            break exhausted;
                                                        }
                                                        // All locals are saved into the frame and state is
                                                        // set to 1 before awaiting, so a later resume can
                                                        // restore them.
                                                        frame.key = receiver;
                                                        frame.index = predicate;
                                                        frame.param = match;
                                                        frame.scope = found;
                                                        frame.outer = channel;
                                                        frame.result = consumed;
                                                        frame.target = cause;
                                                        frame.buffer = source;
                                                        frame.value = cursor;
                                                        frame.state = 1;
                                                        // The cursor either returns the Boolean answer
                                                        // directly or returns the suspension marker after
                                                        // storing the frame.
                                                        result = (Object) cursor.dispatch(138993, frame);
                                                        break awaitNext;
                                                    } catch (Throwable t) {
                                                        failure = t;
                                                        break;
                                                    }
                                                }
                                                // On exhaustion the channel is closed with a null
                                                // cause before the result is decided.
                                                Closer2.closeWithCause(consumed, cause);
                                                if (!found.flag) {
                                                    throw new NoSuchElementException(StringDecoder6.decodeString("",
                                                            (short) KeyMask.combine(KeyState.key(), 20227)));
                                                }
                                                obj = match.value;
                                                return obj;
                                            }
                                            // On a duplicate match the message is built from
                                            // seed-mixed code points. The exception is caught into
                                            // failure, so the common path closes the channel with
                                            // it as cause.
                                            short s = (short) KeyBlend.combine(RandomSource3.nextInt(), -1578);
                                            int[] codes = new int["".length()];
                                            CodePointCursor text = new CodePointCursor("");
                                            int count = 0;
                                            while (text.hasNext()) {
                                                int codePoint = text.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int value = codec.toInt(codePoint);
                                                int doubled = IntOps.combine(s, s);
                                                codes[count] = codec.fromInt(IntOps.combine(IntMix.combine((doubled & s) + (doubled | s), count), value));
                                                count = (count & 1) + (count | 1);
                                            }
                                            String message = new String(codes, 0, count);
                                            try {
                                                throw new IllegalArgumentException(message);
                                            } catch (Throwable t) {
                                                failure = t;
                                                break;
                                            }
                                        }
                                        step = 0;
                                        continue;
                                    }
                                    // If the cursor suspended, the marker is returned. Otherwise
                                    // step becomes 1 so the answer just returned is consumed at
                                    // once.
                                    if (result == obj) {
                                        return obj;
                                    }
                                    step = 1;
                                }
                            }
                        }
                        try {
                            // Rethrows the failure, and the finally block closes the channel with
                            // that failure as cause.
                            throw failure;
                        } finally {
                            Closer2.closeWithCause(consumed, failure);
                        }
                    }
                case 3:
                    // Returns the live entrySet view of the map passed in args[0].
                    obj = ((Map) args[0]).entrySet();
                    return obj;
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Checked exceptions escape unwrapped through rethrow, even though findFirstMatch
            // declares none.
            throw rethrow(th);
        }
    }
    
    /**
     * The unchecked generic cast lets any Throwable be thrown without a throws clause. The
     * RuntimeException return type lets callers write "throw rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

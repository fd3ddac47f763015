/*
 * Relays resolvable statuses upstream and holds static suspend-style helpers. In collect, case 2
 * reads a pointer id. Case 3 drains a channel into a destination, applying a transform to each
 * item with its zero-based index. It runs as a resumable state machine whose locals live in a
 * MapIndexedFrame. It returns the suspension marker when the channel's readiness call suspends,
 * and the destination once the channel is exhausted. The consumed channel is cancelled on
 * finishing or failing, but not on suspension.
 */
package app.core;

import android.view.MotionEvent;

import java.util.Collection;

public final class ChannelCollector implements DispatchHandler {
    public final UpstreamDispatcher upstream;

    public ChannelCollector(UpstreamDispatcher upstream) {
        this.upstream = upstream;
    }

    private java.lang.Object forward(int p0, java.lang.Object... args) {
        switch (p0 % (0x4f9f5f50 ^ KeyState.key())) {
            case 1473:
                ResolvableStatus resolvableStatus = (ResolvableStatus) args[0];
                // Passes the status on unchanged, and the case returns null.
                upstream.invoke(59028, resolvableStatus);
                return null;
            default:
                return null;
        }
    }

    /**
     * Any throwable from a case, checked or not, is rethrown unchanged through rethrow.
     */
    public static java.lang.Object collect(int p0, java.lang.Object... args) {
        try {
            java.lang.Object o;
            dispatchSwitch:
            switch (p0 % (0x4f9f5f50 ^ KeyState.key())) {
                case 2:
                    o = ((MotionEvent) args[0]).getPointerId(((Integer) args[1]).intValue());
                    break;
                case 3: {
                    PollableQueue receiver = (PollableQueue) args[0];
                    Collection destination = (Collection) args[1];
                    o = destination;
                    BinaryOp transform = (BinaryOp) args[2];
                    ResumeHandle continuation = (ResumeHandle) args[3];
                    MapIndexedFrame frame;
                    resolveFrame:
                    {
                        // A frame is reused only when it is already a MapIndexedFrame carrying the
                        // sign-bit marker, and the bit is cleared so that 0x80000001 becomes 1.
                        // Otherwise a new frame wraps the caller's continuation and starts at
                        // label 0.
                        if (continuation instanceof MapIndexedFrame) {
                            frame = (MapIndexedFrame) continuation;
                            int pendingLabel = frame.label;
                            if (BitOps.mask(pendingLabel, Integer.MIN_VALUE) != 0) {
                                frame.label = pendingLabel - Integer.MIN_VALUE;
                                break resolveFrame;
                            }
                        }
                        frame = new MapIndexedFrame(continuation);
                    }
                    // On resumption, result holds the value or the failure delivered to the frame.
                    java.lang.Object result = frame.result;
                    SuspendState suspended = SuspendMarker.SUSPENDED;
                    int label = frame.label;
                    PollableQueue consumed;
                    Throwable cause;
                    failedBeforeIteration:
                    {
                        failed:
                        {
                            suspending:
                            {
                                Dispatchable31 iterator;
                                PollableQueue channel;
                                Throwable pendingCause;
                                PollableQueue source;
                                IntHolder index;
                                if (label != 0) {
                                    // Labels other than 0 and 1 are impossible states, so they
                                    // throw IllegalStateException with a message built from a
                                    // code-point sequence.
                                    if (label != 1) {
                                        short s = (short) KeyMixer.mix(SeedSource.seed(), 24979);
                                        short s1 = (short) KeyMixer.mix(SeedSource.seed(), 21006);
                                        int[] is = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int i1 = 0;
                                        while (reader.hasNext()) {
                                            int i2 = reader.next();
                                            CharCodec codec = CharCodec.forChar(i2);
                                            int value = codec.toValue(i2);
                                            is[i1] = codec.toChar(IntOps.plus(IntOps.plus(IndexMixer.mix(s, i1), value), s1));
                                            i1 = (i1 & 1) + (i1 | 1);
                                        }
                                        String message = new String(is, 0, i1);
                                        throw new IllegalStateException(message);
                                    }
                                    // resuming after a suspension: restore the saved state
                                    iterator = (Dispatchable31) frame.iterator;
                                    // Re-entry starts at the top of collect, so only the frame
                                    // carries state across a suspension; label 1 marks a suspended
                                    // readiness call.
                                    channel = (PollableQueue) frame.channel;
                                    pendingCause = (Throwable) frame.cause;
                                    consumed = (PollableQueue) frame.consumed;
                                    source = (PollableQueue) frame.source;
                                    index = (IntHolder) frame.index;
                                    transform = (BinaryOp) frame.transform;
                                    destination = (Collection) frame.destination;
                                    o = destination;
                                    receiver = (PollableQueue) frame.receiver;
                                    try {
                                        // A failure delivered on resumption goes to the
                                        // cancel-and-rethrow path below.
                                        ResultChecks.throwOnFailure(result);
                                    } catch (Throwable e2) {
                                        cause = e2;
                                        break failed;
                                    }
                                } else {
                                    // On a fresh start, a failure already in result propagates
                                    // before any state exists, and no channel is cancelled.
                                    ResultChecks.throwOnFailure(result);
                                    index = new IntHolder();
                                    index.value = 0;
                                    pendingCause = null;
                                    try {
                                        // If getting the iterator fails, the receiver itself is
                                        // cancelled with that cause.
                                        iterator = (Dispatchable31) receiver.dispatch(289562);
                                        source = receiver;
                                        consumed = source;
                                        channel = consumed;
                                    } catch (Throwable e2) {
                                        cause = e2;
                                        consumed = receiver;
                                        break failedBeforeIteration;
                                    }
                                    try {
                                        // All locals are saved and label is set to 1 before the
                                        // readiness call, so a suspension there can resume at
                                        // label 1.
                                        frame.receiver = receiver;
                                        frame.destination = o;
                                        frame.transform = transform;
                                        frame.index = index;
                                        frame.source = source;
                                        frame.consumed = consumed;
                                        frame.cause = pendingCause;
                                        frame.channel = channel;
                                        frame.iterator = iterator;
                                        frame.label = 1;
                                        // result is either the suspension marker or a Boolean
                                        // telling whether another item exists.
                                        result = iterator.dispatch(177363, frame);
                                        if (result == suspended) {
                                            break suspending;
                                        }
                                    } catch (Throwable e2) {
                                        cause = e2;
                                        break failed;
                                    }
                                }
                                while (true) {
                                    java.lang.Object item;
                                    int current;
                                    nextItem:
                                    {
                                        try {
                                            // False means the channel is exhausted, so it is
                                            // cancelled with pendingCause and the destination is
                                            // returned.
                                            if ((Boolean) result) {
                                                item = iterator.next();
                                                current = index.value;
                                                break nextItem;
                                            }
                                            UnitValue unit = UnitValue.INSTANCE;
                                        } catch (Throwable e2) {
                                            cause = e2;
                                            break failed;
                                        }
                                        Closer2.cancelConsumed(consumed, pendingCause);
                                        break dispatchSwitch;
                                    }
                                    // The transform gets the index from before the increment, so
                                    // items a then b give transform(0, a) and then transform(1,
                                    // b).
                                    int next = MathOps.add(current, 1);
                                    try {
                                        index.value = next;
                                        // Results are added in arrival order; an exception from
                                        // the transform or from add cancels the channel and is
                                        // rethrown.
                                        destination.add(transform.invoke((Integer) TargetRangeCoroutine.boxInt(329994, current), item));
                                        frame.receiver = receiver;
                                        frame.destination = o;
                                        frame.transform = transform;
                                        frame.index = index;
                                        frame.source = source;
                                        frame.consumed = consumed;
                                        frame.cause = pendingCause;
                                        frame.channel = channel;
                                        frame.iterator = iterator;
                                        frame.label = 1;
                                        // State is saved again before each readiness call, so a
                                        // suspension mid-iteration resumes with the updated index.
                                        result = iterator.dispatch(177363, frame);
                                        if (result == suspended) {
                                            // Leaving the loop here reaches the suspension return
                                            // below.
                                            break;
                                        }
                                    } catch (Throwable e2) {
                                        cause = e2;
                                        break failed;
                                    }
                                }
                            }
                            try {
                                // The plain break leaves the whole switch and returns the
                                // suspension marker without cancelling the channel.
                                o = suspended;
                                break;
                            } catch (Throwable e1) {
                                cause = e1;
                            }
                        }
                    }
                    // Every failure path lands here, and the cause is rethrown after the consumed
                    // channel is cancelled with it.
                    try {
                        throw cause;
                    } finally {
                        Closer2.cancelConsumed(consumed, cause);
                    }
                }
                default:
                    return null;
            }
            return o;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public java.lang.Object dispatch(int p0, java.lang.Object... args) {
        return forward(p0, args);
    }

    /**
     * Throws any throwable without a checked declaration; the RuntimeException return type only
     * lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

/*
 * Receives a session result for a SessionController that it holds only weakly. When the result
 * arrives, it fills the controller's token with a session binder and extras from the bundle, then
 * notifies the controller. The static dispatcher also hosts a suspendable group-by over a channel
 * that collects elements into a LinkedHashMap of lists. At each suspension the group-by saves its
 * locals into a GroupByContinuation, so a later call with that continuation resumes at the same
 * step. A further case opens a trace section, and checked throwables from the static dispatcher
 * are rethrown unchecked.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.os.Trace;
import android.support.v4.media.session.IMediaSession;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@KeepMarker4
public class SessionResultReceiver2 extends ResultReceiver {
    @KeepMarker4
    public WeakReference<SessionController> target;

    public SessionResultReceiver2(SessionController controller) {
        // A null Handler means onReceiveResult runs on whichever thread delivers the result
        // instead of on a chosen looper.
        super(null);
        target = new WeakReference<>(controller);
    }

    public static Object dispatchStatic(int code, Object... args) {
        try {
            Object outcome = null;
            switch (code % (0x4f9f5f50 ^ KeyState.key())) {
                case 2:
                    {
                        // Groups the channel's elements by key into a map, suspending between elements
                        SourceChannel channel = (SourceChannel) args[0];
                        KeySelector selector = (KeySelector) args[1];
                        TaskContinuation continuation = (TaskContinuation) args[2];
                        GroupByContinuation state;
                        resolveState: {
                            // A continuation is reused only when it is a GroupByContinuation whose
                            // label has the sign bit set; otherwise a new one wraps the caller's
                            // continuation.
                            if (continuation instanceof GroupByContinuation) {
                                state = (GroupByContinuation) continuation;
                                int label = state.label;
                                // label + MIN_VALUE minus (label | MIN_VALUE) is zero exactly when
                                // the sign bit is clear: for 1 both terms are 0x80000001, giving
                                // 0, while for 0x80000001 the result is MIN_VALUE, which is
                                // nonzero.
                                if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                                    // Clears the sign bit, so 0x80000001 becomes 1 and only the
                                    // resume label is left.
                                    state.label = label - Integer.MIN_VALUE;
                                    break resolveState;
                                }
                            }
                            state = new GroupByContinuation(continuation);
                        }
                        // On resume this holds the answer to the iterator call that suspended.
                        Object result = state.result;
                        Suspension suspended = Suspension.MARKER;
                        int label = state.label;
                        SourceChannel consumed;
                        Throwable failure;
                        failedBeforeIterating: {
                            failedWhileIterating: {
                                suspendedNow: {
                                    Dispatchable31 iterator;
                                    SourceChannel channelRef;
                                    Throwable cause;
                                    SourceChannel channelAlias;
                                    SourceChannel receiver;
                                    Map destination;
                                    // Label 0 starts fresh, label 1 resumes after an iterator
                                    // suspension, and any other label is an error.
                                    if (label != 0) {
                                        if (label != 1) {
                                            throw new IllegalStateException(ErrorDecoder.decode("",
                                                    (short) KeyMix.mix(KeyState.key(), 26842), (short) KeyBlend.blend(KeyState.key(), 23663)));
                                        }
                                        // Restores every saved local; outcome points at the same
                                        // map, so the finished path returns it.
                                        iterator = (Dispatchable31) state.iterator;
                                        channelRef = (SourceChannel) state.channelRef;
                                        cause = (Throwable) state.failure;
                                        consumed = (SourceChannel) state.consumed;
                                        channelAlias = (SourceChannel) state.channelAlias;
                                        destination = (Map) state.destination;
                                        outcome = destination;
                                        receiver = (SourceChannel) state.receiver;
                                        selector = (KeySelector) state.keySelector;
                                        channel = (SourceChannel) state.channel;
                                        try {
                                            // A throw from checking the resumed result goes
                                            // through the release path carrying that failure.
                                            ResultChecks.check(result);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break failedWhileIterating;
                                        }
                                    } else {
                                        // On a fresh start, a throw here leaves through the outer
                                        // catch, before any release is owed.
                                        ResultChecks.check(result);
                                        destination = new LinkedHashMap<>();
                                        outcome = destination;
                                        cause = null;
                                        try {
                                            // If getting the iterator fails, the channel is still
                                            // released with the failure before the failure is
                                            // rethrown.
                                            iterator = (Dispatchable31) channel.dispatch(304910);
                                            receiver = channel;
                                            channelAlias = receiver;
                                            consumed = channelAlias;
                                            channelRef = consumed;
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            consumed = channel;
                                            break failedBeforeIterating;
                                        }
                                        // All locals are saved and the label is set to 1 before
                                        // the iterator call, because a suspension returns at once
                                        // and resuming depends on this saved state.
                                        try {
                                            state.channel = channel;
                                            state.keySelector = selector;
                                            state.receiver = receiver;
                                            state.destination = outcome;
                                            state.channelAlias = channelAlias;
                                            state.consumed = consumed;
                                            state.failure = cause;
                                            state.channelRef = channelRef;
                                            state.iterator = iterator;
                                            state.label = 1;
                                            result = (Object) iterator.dispatch(376887, state);
                                            // The suspension marker means the iterator will resume
                                            // this state later, so the map is not returned yet.
                                            if (result == suspended) {
                                                break suspendedNow;
                                            }
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break failedWhileIterating;
                                        }
                                    }
                                    finished: {
                                        try {
                                            do {
                                                // A false answer means the channel has no more
                                                // elements.
                                                if (!(Boolean) result) {
                                                    Done done = Done.INSTANCE;
                                                    break finished;
                                                }
                                                Object element = iterator.next();
                                                // Keys are matched by equals and hashCode, so equal
                                                // keys share one list; keys stay in first-seen order
                                                // and each list in arrival order, so "ax", "by",
                                                // "az" keyed by first letter give {a=[ax, az],
                                                // b=[by]}.
                                                Object key = (Object) selector.dispatch(296747, element);
                                                Object group = destination.get(key);
                                                if (group == null) {
                                                    group = new ArrayList<>();
                                                    destination.put(key, group);
                                                }
                                                ((List) group).add(element);
                                                // State is saved again before each iterator call,
                                                // for the same reason as on the first call.
                                                state.channel = channel;
                                                state.keySelector = selector;
                                                state.receiver = receiver;
                                                state.destination = outcome;
                                                state.channelAlias = channelAlias;
                                                state.consumed = consumed;
                                                state.failure = cause;
                                                state.channelRef = channelRef;
                                                state.iterator = iterator;
                                                state.label = 1;
                                                result = (Object) iterator.dispatch(376887, state);
                                            } while (result != suspended);
                                            // Reached only when the iterator suspends in the
                                            // middle of the loop.
                                            break suspendedNow;
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break failedWhileIterating;
                                        }
                                    }
                                    // On a normal end the channel is released with a null cause,
                                    // and leaving the switch returns the grouped map.
                                    Closer2.release(consumed, cause);
                                    break;
                                }
                                try {
                                    // On suspension the marker is returned and the channel is left
                                    // unreleased, because the work will resume later.
                                    outcome = suspended;
                                    break;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                }
                            }
                        }
                        // Every failure path ends here: the finally block releases the channel
                        // with the failure, and then the failure propagates.
                        try {
                            throw failure;
                        } finally {
                            Closer2.release(consumed, failure);
                        }
                    }
                case 3:
                    {
                        String sectionName = (String) args[0];
                        // Trace sections exist only from API 18; below that level nothing happens.
                        // A section must be ended on the same thread that began it.
                        if (Build.VERSION.SDK_INT >= 18) {
                            Trace.beginSection(sectionName);
                        }
                        // Leaving the switch returns outcome, which is still null here.
                        break;
                    }
                default:
                    return null;
            }
            return outcome;
        } catch (Throwable thrown) {
            // Lets checked throwables pass out of a method that declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    private Object dispatchInstance(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                {
                    ((Integer) args[0]).intValue();
                    Bundle bundle = (Bundle) args[1];
                    // A live controller and a bundle are both needed; otherwise the result is
                    // dropped.
                    SessionController controller = target.get();
                    if (controller != null && bundle != null) {
                        // Holding the controller's lock makes the session update, the extras
                        // update and the notify one step for other code that takes the same lock.
                        synchronized (controller.lock) {
                            SessionToken sessionToken = controller.token;
                            int binderKey = KeyValue.get();
                            short binderShift = (short) (~-553 & binderKey | ~binderKey & ~0x228);
                            short binderMask = (short) (KeyValue.get() ^ 0xffffd6f6);
                            int[] binderChars = new int[""
                                    .length()];
                            CodePointReader binderReader = new CodePointReader("");
                            int binderCount = 0;
                            while (binderReader.hasNext()) {
                                int c = binderReader.next();
                                CharCodec codec = CharCodec.forChar(c);
                                // Each code point is moved down by binderShift plus its position,
                                // then up by binderMask.
                                binderChars[binderCount] = codec.fromValue(PlusOps.plus(codec.toValue(c) - (binderShift + binderCount), binderMask));
                                binderCount++;
                            }
                            // The binder is read from the bundle under the decoded key and wrapped
                            // as an IMediaSession by the stub.
                            sessionToken.session = (IMediaSession) MediaSessionStub.asInterface(84421,
                                    (IBinder) BundleUtil2.getBinder(337659, bundle, new String(binderChars, 0, binderCount)));
                            SessionToken extrasToken = controller.token;
                            int extrasKey = KeyValue.get();
                            short extrasShift = (short) ((extrasKey | 0xffffd888) & (~extrasKey | ~-10104));
                            int[] extrasChars = new int[""
                                    .length()];
                            CodePointReader extrasReader = new CodePointReader("");
                            int extrasCount = 0;
                            while (extrasReader.hasNext()) {
                                int c = extrasReader.next();
                                CharCodec codec = CharCodec.forChar(c);
                                // Each code point of the extras key moves down by three times
                                // extrasShift plus its position; extrasShift is the key XOR
                                // -10104.
                                extrasChars[extrasCount] = codec.fromValue(codec.toValue(c) - SumOps.sum(SumOps.sum(extrasShift + extrasShift, extrasShift), extrasCount));
                                extrasCount = PlusOps.plus(extrasCount, 1);
                            }
                            // getBundle yields null when the key is absent, so the token's extras
                            // can end up null.
                            extrasToken.extras = bundle.getBundle(new String(extrasChars, 0, extrasCount));
                            // The controller is notified only after both token fields are set.
                            controller.dispatch(38371);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle bundle) {
        // The result code and the bundle are passed through as dispatch arguments.
        dispatchInstance(287779, resultCode, bundle);
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw, which satisfies flow
        // analysis.
        throw (T) thrown;
    }
}

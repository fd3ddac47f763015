/*
 * Builds settings requests against a ClientRegistry, and drains a queue into a sink as a resumable
 * coroutine. In dispatch, some cases wrap a PendingIntent or a List into a ListIntentParcel and
 * call fetchSettings; another registers a ListenerRegistration4 or a PendingIntentRegistrar2 with
 * the registry; another checks a list of GeoCircle values and packs them into a
 * ParcelableItemList. continueCoroutine is a state machine in which a TooltipCoroutine
 * continuation keeps the label and every needed local, so that a suspended step resumes at the
 * same point. The queue is released with the failure cause whether iteration ends or fails.
 */
package app.core;

import android.app.PendingIntent;

import java.util.List;

public final class NotificationSettingsTask implements Dispatcher141 {

    /**
     * Typed wrapper that passes both arguments to dispatch with code 2 and casts the result; a
     * null from an unmatched remainder is passed back unchanged.
     */
    @KeepMarker4
    private final ResultHolder4<BitMatrix2> fetchSettings(
            ClientRegistry clientRegistry,
            ListIntentParcel fetchSettingsRequestParcel) {
        return (ResultHolder4) dispatch(2, clientRegistry, fetchSettingsRequestParcel);
    }

    private java.lang.Object dispatch(int code, java.lang.Object... args) {
        java.lang.Object result = null;
        // The case is chosen by the remainder of code modulo a divisor derived from
        // KeyState.key(); unmatched remainders return null.
        int p = code % (0x4f9f5f50 ^ KeyState.key());
        switch (p) {
            case 2: {
                ClientRegistry clientRegistry = (ClientRegistry) args[0];
                ListIntentParcel fetchSettingsResultParcel = (ListIntentParcel) args[1];
                // The registration captures this task, the registry and the parcel, and whatever
                // the registry's dispatch returns becomes the result.
                result = (BaseApiCall) clientRegistry.dispatch(
                        341505,
                        new ListenerRegistration4(this,
                                clientRegistry,
                                fetchSettingsResultParcel));
                break;
            }
            case 1100:
                // The PendingIntent is turned into a parcel through the factory before
                // fetchSettings is called.
                result = fetchSettings(
                        ((ClientRegistry) args[0]),
                        ((ListIntentParcel) ListIntentParcel.factory(
                                326148,
                                (PendingIntent) args[1])));
                break;
            case 1605:
                // Same fetch path, but the parcel is built from a raw List.
                result = fetchSettings(
                        ((ClientRegistry) args[0]),
                        ((ListIntentParcel) ListIntentParcel.of(
                                (List) args[1])));
                break;
            case 2440:
                ClientRegistry liteClient = (ClientRegistry) args[0];
                ParcelableItemList intentParcel = (ParcelableItemList) args[1];
                PendingIntent settingsPendingIntent = (PendingIntent) args[2];
                // The registrar keeps the item list and the PendingIntent together, so the
                // registry call receives both.
                result = (BaseApiCall) liteClient.dispatch(
                        241743,
                        new PendingIntentRegistrar2(
                                this,
                                liteClient,
                                intentParcel,
                                settingsPendingIntent));
                break;
            case 1107: {
                ClientRegistry clientRegistry = (ClientRegistry) args[0];
                List list = (List) args[1];
                PendingIntent pendingIntent1 = (PendingIntent) args[2];
                Batch aggregator = new Batch();
                // A null or empty list skips the loop and leaves the batch empty, so the check
                // after the loop then receives a value computed from an empty list.
                if (list != null && !list.isEmpty()) {
                    for (Dispatchable58 value : (List<Dispatchable58>) list) {
                        // Null elements are skipped; each other element must be a GeoCircle for
                        // the cast at add to succeed.
                        if (value != null) {
                            int key0 = RandomSource3.nextInt();
                            int key1 = RandomSource3.nextInt();
                            // The first key is key0 ^ -13871, because ~-13871 equals 0x362e
                            // (13870) and (K & a | ~a & ~K) is a XOR ~K. The second key is key1 ^
                            // -9184, because 0xffffdc20 is -9184 as an int.
                            Object valObj = TimedRecord3.requireNonNull(
                                    345336,
                                    value,
                                    ClearFieldTask.decodeString(
                                            "",
                                            (short) (~-13871 & key0 | ~key0 & ~0x362e),
                                            (short) ((key1 | 0xffffdc20) & (~key1 | ~-9184))));
                            // The instanceof result and a message go to RangeOps.dispatch before
                            // the element is added.
                            boolean condition = value instanceof GeoCircle;
                            int key2 = RandomSource3.nextInt();
                            String message = TextCodecKt.decodeString("",
                                    (short) (~-26413 & key2 | ~key2 & ~0x672c),
                                    (short) ShortMath2.xor(RandomSource3.nextInt(), -9310));
                            RangeOps.dispatch(
                                    257080,
                                    condition,
                                    message);
                            aggregator.items.add((GeoCircle) value);
                        }
                    }
                }
                // -1 - (-1 - 5 | -1 - 7) equals 5 & 7 by De Morgan, which is 5.
                aggregator.capacity = -1 - (-1 - 5 | -1 - 7);
                // The flag is BoolOps.xor of isEmpty() with true, and it goes to the same RangeOps
                // call as the per-element test.
                boolean nonEmpty = BoolOps.xor(aggregator.items.isEmpty(), true);
                String message = RetryOnError.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -7027));
                RangeOps.dispatch(
                        257080,
                        nonEmpty,
                        message);
                // The batch's items, capacity 5 and label are packed into a ParcelableItemList,
                // which is sent through invoke with the registry and the PendingIntent.
                result = (ResultHolder4) invoke(
                        98365,
                        clientRegistry,
                        new ParcelableItemList(
                                aggregator.items,
                                aggregator.capacity,
                                aggregator.label),
                        pendingIntent1);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public java.lang.Object invoke(int code, java.lang.Object... args) {
        return dispatch(code, args);
    }

    // Dispatchable124 loop that forwards every element of the queue to the sink.
    public static Object continueCoroutine(int code, java.lang.Object... args) {
        try {
            // Only one case is handled, and other remainders return null. Any Throwable, checked
            // or not, leaves through rethrow unchanged.
            switch (code % (0x4f9f5f50 ^ KeyState.key())) {
                case 3:
                    {
                        PollableQueue queue = (PollableQueue) args[0];
                        MessageSink sink = (MessageSink) args[1];
                        Dispatchable124 completion = (Dispatchable124) args[2];
                        TooltipCoroutine continuation;
                        resolveContinuation: {
                            // A continuation handed back on resume has the sign bit set in label.
                            // Subtracting Integer.MIN_VALUE clears that bit (for example,
                            // 0x80000001 becomes 1) and reuses the object; otherwise a new
                            // TooltipCoroutine wraps the caller's completion.
                            if (completion instanceof TooltipCoroutine) {
                                continuation = (TooltipCoroutine) completion;
                                int label = continuation.label;
                                if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
                                    continuation.label = label - Integer.MIN_VALUE;
                                    break resolveContinuation;
                                }
                            }
                            continuation = new TooltipCoroutine(completion);
                        }
                        Object result = continuation.result;
                        // outcome starts as the SUSPENDED marker; any call that returns it makes
                        // this method return it straight away.
                        Object outcome = SuspendMarker.SUSPENDED;
                        int label = continuation.label;
                        PollableQueue consumedQueue;
                        Throwable error;
                        iterationFailed: {
                            collectFailed: {
                                finished: {
                                    Dispatchable31 iterator;
                                    PollableQueue iteratorSource;
                                    Throwable cause;
                                    PollableQueue queueRef;
                                    resumed: {
                                        // Label 0 is the first entry, label 1 resumes after
                                        // iterator.invoke(81438), and label 2 resumes after the
                                        // sink call; any other label throws IllegalStateException.
                                        if (label != 0) {
                                            if (label == 1) {
                                                iterator = (Dispatchable31) continuation.savedTarget;
                                                iteratorSource = (PollableQueue) continuation.savedView;
                                                cause = (Throwable) continuation.savedOwner;
                                                consumedQueue = (PollableQueue) continuation.savedQueue;
                                                queueRef = (PollableQueue) continuation.savedParam;
                                                sink = (MessageSink) continuation.savedIndex;
                                                queue = (PollableQueue) continuation.savedKey;
                                                try {
                                                    // A failure delivered with the resumed result is
                                                    // thrown here and routed to the cleanup path with
                                                    // that error.
                                                    PairResolver.throwIfFailure(result);
                                                    break resumed;
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                    break collectFailed;
                                                }
                                            }
                                            if (label != 2) {
                                                short key = (short) ViewStyle.mix(RandomSource3.nextInt(), -18287);
                                                int seed = RandomSource3.nextInt();
                                                short offset = (short) ((seed | 0xffffd0d3) & (~seed | ~-12077));
                                                int[] codePoints = new int[""
                                                        .length()];
                                                CharCursor cursor = new CharCursor("");
                                                int index = 0;
                                                while (cursor.hasNext()) {
                                                    int codePoint = cursor.nextChar();
                                                    CodePointCategory category = CodePointCategory.of(codePoint);
                                                    codePoints[index] = category.toCodePoint(category.byteLength(codePoint) - BitOps.combine(key, index) - offset);
                                                    index = (index & 1) + (index | 1);
                                                }
                                                String msg = new String(codePoints, 0, index);
                                                throw new IllegalStateException(msg);
                                            }
                                            // Label 2 also restores the element, then continues
                                            // below to request the next iterator step, as on a
                                            // fresh pass.
                                            Object storedValue = continuation.savedValue;
                                            Object storedElement = continuation.savedFlag;
                                            iterator = (Dispatchable31) continuation.savedTarget;
                                            iteratorSource = (PollableQueue) continuation.savedView;
                                            cause = (Throwable) continuation.savedOwner;
                                            consumedQueue = (PollableQueue) continuation.savedQueue;
                                            queueRef = (PollableQueue) continuation.savedParam;
                                            sink = (MessageSink) continuation.savedIndex;
                                            queue = (PollableQueue) continuation.savedKey;
                                            try {
                                                PairResolver.throwIfFailure(result);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break collectFailed;
                                            }
                                        } else {
                                            // On first entry the iterator comes from the queue; if
                                            // that call fails, the queue is released with the
                                            // error.
                                            PairResolver.throwIfFailure(result);
                                            cause = null;
                                            try {
                                                iterator = (Dispatchable31) queue.dispatch(193637);
                                                iteratorSource = queue;
                                                queueRef = iteratorSource;
                                                consumedQueue = queueRef;
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                consumedQueue = queue;
                                                break iterationFailed;
                                            }
                                        }
                                        try {
                                            // Every local is stored before each call that may
                                            // suspend, because a suspended call returns from this
                                            // method and the next resume reads them back from the
                                            // continuation.
                                            continuation.savedKey = queue;
                                            continuation.savedIndex = sink;
                                            continuation.savedParam = queueRef;
                                            continuation.savedQueue = consumedQueue;
                                            continuation.savedOwner = cause;
                                            continuation.savedView = iteratorSource;
                                            continuation.savedTarget = iterator;
                                            continuation.label = 1;
                                            result = iterator.invoke(81438, continuation);
                                            // A suspending step returns SUSPENDED to the caller;
                                            // otherwise its Boolean result is used immediately in
                                            // the loop below.
                                            if (result == outcome) {
                                                break finished;
                                            }
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break collectFailed;
                                        }
                                    }
                                    drained: {
                                        try {
                                            do {
                                                // A false step means the queue has no more elements.
                                                if (!(Boolean) result) {
                                                    UnitValue unit = UnitValue.INSTANCE;
                                                    break drained;
                                                }
                                                Object element = iterator.next();
                                                // Null elements are not passed to the sink, but
                                                // iteration still continues.
                                                if (element != null) {
                                                    continuation.savedKey = queue;
                                                    continuation.savedIndex = sink;
                                                    continuation.savedParam = queueRef;
                                                    continuation.savedQueue = consumedQueue;
                                                    continuation.savedOwner = cause;
                                                    continuation.savedView = iteratorSource;
                                                    continuation.savedTarget = iterator;
                                                    continuation.savedFlag = element;
                                                    continuation.savedValue = element;
                                                    continuation.label = 2;
                                                    // If sending suspends, the loop exits and SUSPENDED
                                                    // is returned, and the next resume enters with label
                                                    // 2.
                                                    if (sink.invoke(85756, element, continuation) == outcome) {
                                                        break;
                                                    }
                                                }
                                                continuation.savedKey = queue;
                                                continuation.savedIndex = sink;
                                                continuation.savedParam = queueRef;
                                                continuation.savedQueue = consumedQueue;
                                                continuation.savedOwner = cause;
                                                continuation.savedView = iteratorSource;
                                                continuation.savedTarget = iterator;
                                                continuation.label = 1;
                                                result = iterator.invoke(81438, continuation);
                                            } while (result != outcome);
                                            break finished;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break collectFailed;
                                        }
                                    }
                                    // Normal completion releases the queue with cause, which is
                                    // null on every path through this method.
                                    Closer2.release(consumedQueue, cause);
                                    outcome = sink;
                                }
                                try {
                                    return outcome;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                }
                            }
                        }
                        try {
                            // The finally block releases the queue with the captured error before
                            // that error propagates.
                            throw error;
                        } finally {
                            Closer2.release(consumedQueue, error);
                        }
                    }
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The generic unchecked cast lets any Throwable, including checked ones, escape without
     * wrapping; the RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

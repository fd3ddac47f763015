/*
 * Caches the first result of a delegate Dispatchable96 so that later reads skip the delegate. Two
 * static routines also live here: one returns a held value or a logged fallback, the other is a
 * resumable search for the first stream item matching a predicate. The cached read uses
 * double-checked locking on the volatile initialized flag, and the delegate is dropped once the
 * value is computed. toString treats that null delegate as the sign that a value exists. The
 * search keeps its locals in a FirstMatchFrame between pauses and cancels the consumed stream when
 * it ends by result, by exhaustion or by failure.
 */
package app.core;

import java.util.NoSuchElementException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@KeepMarker4
public final class MemoizingSupplier<T> implements Dispatchable96<T> {

    /**
     * Non-null until the first computation and null afterward. Both dispatch cases read it, so its
     * nullness tells whether value is ready.
     */
    @KeepMarker4
    public volatile Dispatchable96<T> delegate;
    /**
     * Volatile and written after value, so a thread that sees true here also sees the stored value
     * without taking the lock.
     */
    public volatile boolean initialized;
    @NullableDecl
    @KeepMarker4
    public T value;

    @KeepMarker4
    public MemoizingSupplier(Dispatchable96<T> delegate) {
        this.delegate = (Dispatchable96<T>) (Object)
                ButtonEnabledObserver.requireNonNull(253244, delegate);
    }

    @Override
    public Object dispatch(int n, Object... devicetype) {
        switch (n % (JVMDistributedSemaphore2.key() ^ 0x4F9F5F50)) {
            case 1439:
                // The unlocked first check lets every call after initialization return without
                // synchronizing. The second check inside the lock stops two racing threads from
                // both calling the delegate.
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            T t = (T) delegate.execute(131897);
                            // value is assigned before initialized becomes true; swapping these
                            // would let another thread see true and read a value not yet stored.
                            value = t;
                            initialized = true;
                            // Release the delegate to GC.
                            delegate = null;
                            return value;
                        }
                    }
                }
                return value;
            case 3460: {
                // A remaining delegate means no value yet, so the delegate itself is shown. Once
                // it is null, the cached value's text is shown instead.
                Object shown = delegate;
                if (shown == null) {
                    String valueText = String.valueOf(value);
                    // The capacity is only a starting size; if the appended text runs longer, the
                    // builder grows.
                    int capacity = String.valueOf(valueText).length() + 25;
                    StringBuilder inner = new StringBuilder(capacity)
                            .append(StringDecoder3.decode("", (short) (JVMDistributedSemaphore2.key() ^ 0x6112))).append(valueText);
                    int seed = RandomSeeds.nextSeed();
                    short key = (short) (~3620 & seed | ~seed & 0xe24);
                    short offset = (short) (RandomSeeds.nextSeed() ^ 0x5812);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - Incrementer.add(key, index) - offset);
                        // (index & 1) + (index | 1) equals index + 1: for index 2 it is 0 + 3 = 3,
                        // for index 3 it is 1 + 3 = 4.
                        index = (index & 1) + (index | 1);
                    }
                    shown = inner.append(new String(codes, 0, index)).toString();
                }
                String shownText = String.valueOf(shown);
                // Presizes the outer builder the same way, with 19 extra characters.
                int capacity = Incrementer.add(String.valueOf(shownText).length(), 19);
                StringBuilder builder = new StringBuilder(capacity);
                short prefixKey = (short) KeyMixer.mix(RandomSource.nextInt(), 29151);
                int prefixSeed = RandomSource.nextInt();
                StringBuilder withPrefix = builder.append(PairCodec.decode("", prefixKey,
                        (short) (~3021 & prefixSeed | ~prefixSeed & 0xbcd))).append(shownText);
                int suffixSeed = RandomSource.nextInt();
                return withPrefix.append(DualKeyCodec.decode("", (short) ((suffixSeed | 0x38d2) & (~suffixSeed | ~14546)),
                        (short) KeyBlender.mix(RandomSource.nextInt(), 23689))).toString();
            }
        }
        return null;
    }

    public static Object handleStatic(int n, Object... devicetype) {
        try {
            Object result;
            switch (n % (JVMDistributedSemaphore2.key() ^ 0x4F9F5F50)) {
                case 2: {
                    // Returns the holder's value when InstanceHolder.instance is set. Otherwise it
                    // logs a message and returns a new FallbackValue instead of null.
                    InstanceHolder holder = InstanceHolder.instance;
                    if (holder == null) {
                        short key = (short) KeyScrambler.mix(JVMDistributedSemaphore2.key(), 24262);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int doubled = Adder.add(key, key);
                            // (doubled & key) + (doubled | key) equals doubled + key, three times
                            // the key; the position and the code value are then added to it.
                            codes[index] = codec.fromValue(Adder.add(Adder.add((doubled & key) + (doubled | key), index), value));
                            index = Summer.add(index, 1);
                        }
                        String tag = new String(codes, 0, index);
                        short messageKey = (short) (JVMDistributedSemaphore2.key() ^ 0x2e32);
                        int[] messageCodes = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageIndex = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            messageCodes[messageIndex] = codec.fromValue(Adder.add(Incrementer.add((messageKey & messageKey) + (messageKey | messageKey), messageIndex), value));
                            messageIndex++;
                        }
                        ((Integer) Log.log(353009, tag, new String(messageCodes, 0, messageIndex))).intValue();
                        result = new FallbackValue();
                        break;
                    }
                    result = holder.value;
                    break;
                }
                case 3: {
                    // Starts or resumes the search. The caller is a Suspension: if it is already a
                    // FirstMatchFrame whose label has the top bit set, that frame is reused with
                    // the bit cleared. Otherwise a fresh frame wraps the caller.
                    ItemStream stream = (ItemStream) devicetype[0];
                    Dispatchable16 predicate = (Dispatchable16) devicetype[1];
                    Suspension caller = (Suspension) devicetype[2];
                    FirstMatchFrame frame;
                    resolveFrame: {
                        if (caller instanceof FirstMatchFrame) {
                            frame = (FirstMatchFrame) caller;
                            int label = frame.label;
                            // -1 - x equals ~x, so the test reduces to label & Integer.MIN_VALUE,
                            // the sign bit. Subtracting MIN_VALUE then clears it, so label
                            // 0x80000001 becomes 1.
                            if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
                                frame.label = label - Integer.MIN_VALUE;
                                break resolveFrame;
                            }
                        }
                        frame = new FirstMatchFrame(caller);
                    }
                    Object outcome = frame.result;
                    // SUSPENDED is also what goes back to the caller when the step below pauses.
                    // Comparing the step's outcome against it tells a pause apart from a ready
                    // answer.
                    result = SuspendState.SUSPENDED;
                    int label = frame.label;
                    Throwable cause = null;
                    ItemStream consumed;
                    Throwable failure;
                    failed: {
                        failedAfterResume: {
                            ItemCursor cursor;
                            ItemStream owner;
                            BooleanBox matched;
                            ValueBox found;
                            ItemStream saved;
                            int state;
                            // Label 0 is the first entry and label 1 a resumption after the
                            // element check paused. Any other label is rejected with
                            // IllegalStateException.
                            if (label != 0) {
                                if (label != 1) {
                                    short key = (short) KeyBlender.mix(RandomSource.nextInt(), 4054);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int index = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        codes[index] = codec.fromValue(codec.toValue(codePoint) - Summer.add(Adder.add(key, key), index));
                                        index = (index & 1) + (index | 1);
                                    }
                                    throw new IllegalStateException(new String(codes, 0, index));
                                }
                                // On resumption every local is restored from the frame just as it
                                // was saved before the pause. The delivered outcome is checked for
                                // a failure before it is used.
                                cursor = (ItemCursor) frame.cursor;
                                owner = (ItemStream) frame.owner;
                                cause = (Throwable) frame.cause;
                                consumed = (ItemStream) frame.consumed;
                                stream = (ItemStream) frame.source;
                                matched = (BooleanBox) frame.matched;
                                found = (ValueBox) frame.found;
                                predicate = (Dispatchable16) frame.predicate;
                                saved = (ItemStream) frame.stream;
                                try {
                                    ResultChecks.throwOnFailure(outcome);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failedAfterResume;
                                }
                                state = 1;
                            } else {
                                // found and matched start empty and false, so a search over no
                                // items ends in NoSuchElementException.
                                ResultChecks.throwOnFailure(outcome);
                                found = new ValueBox<>();
                                found.value = null;
                                matched = new BooleanBox();
                                matched.value = false;
                                try {
                                    // If getting the cursor throws, the failure still goes through
                                    // the common path, which cancels the stream.
                                    cursor = (ItemCursor) stream.execute(304910);
                                    saved = stream;
                                    consumed = saved;
                                    owner = consumed;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    consumed = stream;
                                    break failed;
                                }
                                // state 0 means the next step asks the cursor for another element;
                                // state 1 means outcome holds that answer as a Boolean.
                                state = 0;
                            }
                            while (true) {
                                suspendCheck: {
                                    noMatch: {
                                        finished: {
                                            try {
                                                while (state != 0) {
                                                    // A true answer pulls the next item and tests it; a
                                                    // false answer means the stream is exhausted.
                                                    if ((Boolean) outcome) {
                                                        Object item = cursor.next();
                                                        if ((Boolean) (Object) predicate.dispatch(124082, item)) {
                                                            // The item and flag are recorded and state drops to
                                                            // 0, so the loop asks for a further element before
                                                            // it ends.
                                                            found.value = item;
                                                            matched.value = true;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        break noMatch;
                                                    }
                                                    Done unit = Done.INSTANCE;
                                                    break finished;
                                                }
                                                // All locals are saved and label is set to 1 before
                                                // the call. If the call pauses, this method returns,
                                                // and the next resumption restores them from the
                                                // frame.
                                                frame.stream = saved;
                                                frame.predicate = predicate;
                                                frame.found = found;
                                                frame.matched = matched;
                                                frame.source = stream;
                                                frame.consumed = consumed;
                                                frame.cause = cause;
                                                frame.owner = owner;
                                                frame.cursor = cursor;
                                                frame.label = 1;
                                                outcome = (Object) cursor.execute(46905, frame);
                                                break suspendCheck;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break;
                                            }
                                        }
                                        // On exhaustion the consumed stream is cancelled first.
                                        // Then the recorded match is returned, or
                                        // NoSuchElementException is thrown when nothing matched.
                                        Closer2.cancelConsumed(consumed, cause);
                                        if (matched.value) {
                                            result = found.value;
                                            return result;
                                        }
                                        int seed = JVMDistributedSemaphore2.key();
                                        short key = (short) (~6845 & seed | ~seed & 0x1abd);
                                        int[] codes = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int index = 0;
                                        while (reader.hasNext()) {
                                            int codePoint = reader.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            codes[index] = codec.fromValue(codec.toValue(codePoint) - ((key & index) + (key | index)));
                                            index = Adder.add(index, 1);
                                        }
                                        throw new NoSuchElementException(new String(codes, 0, index));
                                    }
                                    // No match for this item, so the loop goes back to requesting
                                    // the next element.
                                    state = 0;
                                    continue;
                                }
                                // An outcome equal to SUSPENDED means the cursor paused, and
                                // SUSPENDED is returned to the caller. Any other outcome is the
                                // element answer, handled with state 1.
                                if (outcome == result) {
                                    return result;
                                }
                                state = 1;
                            }
                        }
                    }
                    // Rethrows the captured failure while the finally block cancels the consumed
                    // stream with that failure as its cause.
                    try {
                        throw failure;
                    } finally {
                        Closer2.cancelConsumed(consumed, failure);
                    }
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // Routes through dispatch, which shows either the pending delegate or the cached value.
        return (String) dispatch(3460);
    }

    /**
     * Erasure makes the cast to E unchecked, so a checked throwable is thrown without being
     * declared. The RuntimeException return type only lets callers write throw sneakyThrow(...);
     * the method never returns.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}

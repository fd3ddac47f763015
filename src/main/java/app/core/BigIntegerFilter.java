/*
 * Filters items from a suspendable source into a collection, and reads or writes BigInteger values
 * for JSON. In collectInto, a FilterState object keeps every local across suspensions. Its label
 * is 0 on a fresh start and 1 when resuming after the iterator's suspendable has-next call. Each
 * item is paired with a running index and passed to a two-argument predicate, and only matching
 * items are added. The source is released through Closer2 when the walk ends, whether it finishes
 * or fails. invoke reads a JSON null as null and parses any other token's string as a BigInteger.
 */
package app.core;

import com.google.gson.stream.JsonToken;
import java.math.BigInteger;
import java.util.Collection;

@KeepMarker4
public class BigIntegerFilter extends TextCodec<BigInteger> {
    // Suspending state machine: adds each item whose (index, item) passes the predicate.
    @SuppressWarnings("unchecked")
    public static Object collectInto(int op, Object... args) {
        try {
            // The case is the remainder of op modulo a key-derived divisor. Only remainder 9 runs
            // the filter; any other remainder returns null.
            switch (op % (0x4f9f5f50 ^ DispatchKey.get())) {
                case 9: {
                    PollableQueue source = (PollableQueue) args[0];
                    Collection destination = (Collection) args[1];
                    Object result = destination;
                    BinaryOp transform = (BinaryOp) args[2];
                    Dispatchable124 consumer = (Dispatchable124) args[3];
                    FilterState state;
                    // An existing FilterState is reused only when LabelMask of its label and
                    // Integer.MIN_VALUE is nonzero, which marks a resume. Subtracting MIN_VALUE
                    // then clears that flag, so 0x80000001 becomes 1. Any other consumer gets a
                    // fresh FilterState wrapping it.
                    resolveState: {
                        if (consumer instanceof FilterState) {
                            state = (FilterState) consumer;
                            int pending = state.label;
                            if (LabelMask.apply(pending, Integer.MIN_VALUE) != 0) {
                                state.label = pending - Integer.MIN_VALUE;
                                break resolveState;
                            }
                        }
                        state = new FilterState(consumer);
                    }
                    Object outcome = state.result;
                    SuspendMarker suspended = SuspendMarker.SUSPENDED;
                    int label = state.label;
                    PollableQueue closeTarget;
                    Throwable failure;
                    // These labeled blocks pick the exit. failedBeforeIterator means no iterator
                    // was created. failed means a later step threw. suspend hands the SUSPENDED
                    // marker back to the caller.
                    failedBeforeIterator: {
                        failed: {
                            suspend: {
                                Dispatchable31 it;
                                PollableQueue receiver;
                                Throwable cause;
                                PollableQueue received;
                                IntHolder index;
                                PollableQueue consumed;
                                if (label != 0) {
                                    // Only labels 0 and 1 are valid states; any other label builds
                                    // a message and throws IllegalStateException.
                                    if (label != 1) {
                                        int seed = RandomSource3.nextInt();
                                        short mixKey = (short) ((seed | 0xffffaecb) & (~seed | ~-20789));
                                        short addKey = (short) KeyMix.apply(RandomSource3.nextInt(), -12973);
                                        int[] chars = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int pos = 0;
                                        while (reader.hasNext()) {
                                            int cp = reader.next();
                                            CharCodec codec = CharCodec.forCodePoint(cp);
                                            int value = codec.toValue(cp) - OffsetMix.apply(mixKey, pos);
                                            int carry = addKey;
                                            while (carry != 0) {
                                                int sum = value ^ carry;
                                                carry = (value & carry) << 1;
                                                value = sum;
                                            }
                                            chars[pos] = codec.fromValue(value);
                                            pos = (pos & 1) + (pos | 1);
                                        }
                                        String message = new String(chars, 0, pos);
                                        throw new IllegalStateException(message);
                                    }
                                    // Resuming: every local is restored from the state fields,
                                    // then outcome is checked for a failure delivered by the
                                    // resumer before the loop continues.
                                    it = (Dispatchable31) state.iterator;
                                    receiver = (PollableQueue) state.receiver;
                                    cause = (Throwable) state.cause;
                                    closeTarget = (PollableQueue) state.closeTarget;
                                    received = (PollableQueue) state.received;
                                    index = (IntHolder) state.index;
                                    consumed = (PollableQueue) state.consumed;
                                    transform = (BinaryOp) state.predicate;
                                    destination = (Collection) state.destination;
                                    result = destination;
                                    source = (PollableQueue) state.source;
                                    try {
                                        ResultChecks.throwOnFailure(outcome);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                } else {
                                    // Fresh start: a failure carried in outcome is rethrown first,
                                    // and the index counter begins at 0.
                                    ResultChecks.throwOnFailure(outcome);
                                    index = new IntHolder();
                                    index.value = 0;
                                    cause = null;
                                    try {
                                        // All four queue aliases point at the source; closeTarget
                                        // is the one released when the walk ends.
                                        it = (Dispatchable31) source.dispatch(74690);
                                        consumed = source;
                                        received = consumed;
                                        closeTarget = received;
                                        receiver = closeTarget;
                                    } catch (Throwable e) {
                                        failure = e;
                                        // No iterator exists yet, so the source itself is the
                                        // target released with the failure.
                                        closeTarget = source;
                                        break failedBeforeIterator;
                                    }
                                    try {
                                        // All locals are stored and the label is set to 1 before
                                        // the possibly suspending call, so a later resume takes
                                        // the restore branch with the same values.
                                        state.source = source;
                                        state.destination = result;
                                        state.predicate = transform;
                                        state.consumed = consumed;
                                        state.index = index;
                                        state.received = received;
                                        state.closeTarget = closeTarget;
                                        state.cause = cause;
                                        state.receiver = receiver;
                                        state.iterator = it;
                                        state.label = 1;
                                        outcome = it.invoke(127482, state);
                                        // When the iterator suspends, the marker goes back up the
                                        // chain; the continuation re-enters later with the real
                                        // has-next result in its result field.
                                        if (outcome == suspended) {
                                            break suspend;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                collect: {
                                    try {
                                        do {
                                            // outcome holds the has-next answer; false ends the
                                            // walk and falls through to releasing the source.
                                            if (!(Boolean) outcome) {
                                                UnitValue unit = UnitValue.INSTANCE;
                                                break collect;
                                            }
                                            Object item = it.next();
                                            // The post-increment gives the first item index 0. For
                                            // items a, b, c and a predicate accepting even
                                            // indexes, a and c are added.
                                            int position = index.value++;
                                            IndexedElement element = new IndexedElement<>(position, item);
                                            int elementIndex = element.index;
                                            Object elementValue = element.value;
                                            // The predicate receives the boxed index and the item;
                                            // only a true result adds the item to the destination.
                                            if ((Boolean) transform.invoke((Integer) IntBoxes.dispatch(329994, elementIndex), elementValue)) {
                                                destination.add(elementValue);
                                            }
                                            // State is saved again on every pass because each
                                            // has-next call can suspend.
                                            state.source = source;
                                            state.destination = result;
                                            state.predicate = transform;
                                            state.consumed = consumed;
                                            state.index = index;
                                            state.received = received;
                                            state.closeTarget = closeTarget;
                                            state.cause = cause;
                                            state.receiver = receiver;
                                            state.iterator = it;
                                            state.label = 1;
                                            outcome = it.invoke(127482, state);
                                        } while (outcome != suspended);
                                        break suspend;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                // On normal completion the source is released with the stored
                                // cause, and the destination collection is returned.
                                Closer2.release(closeTarget, cause);
                                return result;
                            }
                            try {
                                return suspended;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                    }
                    try {
                        // The failure is rethrown, and the finally releases the close target with
                        // that failure as its cause.
                        throw failure;
                    } finally {
                        Closer2.release(closeTarget, failure);
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable t) {
            // Checked throwables are rethrown unchanged, without being wrapped.
            throw sneakyThrow(t);
        }
    }

    @Override
    public Object invoke(int op, Object... args) {
        // integer stays null for the write case, so that case returns null.
        BigInteger integer = null;
        int reduced = op % (0x4f9f5f50 ^ DispatchKey.get());
        switch (reduced) {
            case 1: {
                final Reader2 r = (Reader2) args[0];
                // A NULL token is consumed and yields null, so the reader advances past it.
                if ((JsonToken) r.invoke(76757) == JsonToken.NULL) {
                    r.invoke(23037);
                    integer = null;
                    break;
                }
                try {
                    // The token's string is parsed: "12345" gives 12345, while "12a" raises
                    // NumberFormatException, which is wrapped and rethrown.
                    integer = new BigInteger((String) r.invoke(172681));
                } catch (NumberFormatException e) {
                    throw new WrappedException2(e);
                }
                break;
            }
            case 6:
                // Re-enters invoke with another op, whose remainder picks the read case.
                integer = (BigInteger) invoke(46045, (Reader2) args[0]);
                break;
            case 8: {
                // Passes the value to the writer; the writer's return is not used.
                Converter writer = (Converter) ((Converter) args[0]).dispatch(38382, (BigInteger) args[1]);
                break;
            }
            default:
                // The superclass receives the already reduced op, not the original one.
                return super.invoke(reduced, args);
        }
        return integer;
    }

    /**
     * The cast to T is erased, so any Throwable is thrown as is without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

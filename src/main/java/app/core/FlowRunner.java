/*
 * Picks a writer by CodeType and forwards the content, format, size and hints to it. Separately,
 * it drives a resumable loop that drains a queue fetched from a TaskQueue. That loop keeps its
 * locals in a ContinuationState6 between calls: when an element check returns the suspended value,
 * the method returns at once, and a later call with the same state resumes from label 1. The
 * fetched queue is closed on completion and on any failure, and rethrow lets checked exceptions
 * leave the static method unchanged.
 */
package app.core;

import java.io.IOException;
import java.util.Map;

public final class FlowRunner implements ThrowingDispatcher {
    private Object createFetcher(int selector, Object... args) throws IOException, ValidationException, SentinelException {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            // Same as the five-argument form with hints set to null; the request goes back through
            // this object's dispatch, so it reaches createFetcher again under a different
            // selector.
            case 667: {
                String content = (String) args[0];
                CodeType barcodeFormat = (CodeType) args[1];
                int width = (Integer) args[2];
                int height = (Integer) args[3];
                return (FHk) dispatch(246757, content, barcodeFormat, Integer.valueOf(width), Integer.valueOf(height), null);
            }
            case 1189: {
                String contents = (String) args[0];
                CodeType format = (CodeType) args[1];
                int width = (Integer) args[2];
                int height = (Integer) args[3];
                Map hints = (Map) args[4];
                ThrowingDispatcher writer;
                // Switching on an enum dereferences it, so a null format throws
                // NullPointerException before any writer is made; a format not listed throws
                // IllegalArgumentException with the format appended to the message.
                switch (format) {
                    case BYTE_LIST:
                        writer = new ByteListFilter();
                        break;
                    case UPC:
                        writer = new UpcWriter();
                        break;
                    case CHECKED_ID:
                        writer = new CheckedIdFactory();
                        break;
                    case TOKEN_ENCODER:
                        writer = new TokenEncoder();
                        break;
                    case CODE_128:
                        writer = new Tp();
                        break;
                    case EAN_8:
                        writer = new Ean8Writer();
                        break;
                    case CODE_39:
                        writer = new vn();
                        break;
                    case TOKEN_VALIDATOR:
                        writer = new TokenValidator();
                        break;
                    case HINTED:
                        writer = new HintedWriter();
                        break;
                    case CODABAR:
                        writer = new CodabarEncoder();
                        break;
                    case RENDERER:
                        writer = new BarcodeRenderer();
                        break;
                    case MATRIX:
                        writer = new MatrixBuilder();
                        break;
                    case ENCODER:
                        writer = new kAl();
                        break;
                    default:
                        throw new IllegalArgumentException(ContentChangeObserver.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 8063), (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 9987)) + ((Object) format));
                }
                // A new writer is made for each call, and its reply is cast to FHk, so the writer
                // must answer this selector with that type.
                return (FHk) writer.dispatch(28048, contents, format, Integer.valueOf(width), Integer.valueOf(height), hints);
            }
            default:
                return null;
        }
    }

    public static Object runStateMachine(int selector, Object... args) {
        try {
            switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
                case 2:
                    return (Integer) RangeRandom.collectSuspending(26862, (IntRange3) args[0], Random2.Companion);
                case 3: {
                    TaskQueue taskQueue = (TaskQueue) args[0];
                    Dispatchable16 predicate = (Dispatchable16) args[1];
                    Dispatchable124 continuation = (Dispatchable124) args[2];
                    ContinuationState6 state;
                    resolveState: {
                        // An existing ContinuationState6 is reused only when its label carries the
                        // sign bit; otherwise a fresh state wraps the caller's continuation.
                        if (continuation instanceof ContinuationState6) {
                            state = (ContinuationState6) continuation;
                            int label = state.label;
                            // a set sign bit marks a resumed call
                            if (((label + Integer.MIN_VALUE) - (Integer.MIN_VALUE | label)) != 0) {
                                // Clears the sign bit: a label of 0x80000001 becomes 1, which
                                // sends control to the resume branch below.
                                state.label = label - Integer.MIN_VALUE;
                                break resolveState;
                            }
                        }
                        state = new ContinuationState6(continuation);
                    }
                    // Holds the value passed in on resume, such as the hasNext answer for label 1;
                    // it is checked for a stored failure before use.
                    Object result = state.receiver;
                    Object suspended = Rr.k;
                    TaskQueue owner;
                    PollableQueue fetcher;
                    PollableQueue spilledFetcher;
                    Dispatchable31 iterator;
                    // passes every element of the fetched queue to the predicate, then closes the queue
                    drain: {
                        // Label 0 is the first entry: the queue and its iterator are obtained, and
                        // if getting the iterator throws, the queue is closed before the error
                        // propagates.
                        if (state.label == 0) {
                            PairResolver.throwIfFailure(result);
                            fetcher = (PollableQueue) taskQueue.dispatch(48625);
                            try {
                                iterator = (Dispatchable31) fetcher.dispatch(247355);
                            } catch (Throwable th) {
                                ChannelCompatKt.close(260918, fetcher, null, 1, null);
                                throw th;
                            }
                            spilledFetcher = fetcher;
                            owner = taskQueue;
                        } else if (state.label == 1) {
                            iterator = (Dispatchable31) state.firstSpill;
                            spilledFetcher = (PollableQueue) state.secondSpill;
                            fetcher = (PollableQueue) state.fourthSpill;
                            owner = (TaskQueue) state.thirdSpill;
                            predicate = (Dispatchable16) state.value;
                            taskQueue = (TaskQueue) state.owner;
                            try {
                                PairResolver.throwIfFailure(result);
                                if (!(Boolean) result) {
                                    break drain;
                                }
                                predicate.dispatch(85712, iterator.next());
                            } catch (Throwable th) {
                                ChannelCompatKt.close(260918, fetcher, null, 1, null);
                                throw th;
                            }
                        } else {
                            // This method stores only label 1, so any label other than 0 or 1
                            // raises IllegalStateException.
                            throw new IllegalStateException(RetryOnError.decodeString("", (short) (RandomSource.nextInt() ^ 24278)));
                        }
                        try {
                            // All locals are saved and the label is set to 1 before each hasNext
                            // call, because a suspended call returns immediately and the resumed
                            // call rebuilds its locals from these slots alone.
                            while (true) {
                                state.owner = taskQueue;
                                state.value = predicate;
                                state.thirdSpill = owner;
                                state.fourthSpill = fetcher;
                                state.secondSpill = spilledFetcher;
                                state.firstSpill = iterator;
                                state.label = 1;
                                Object hasNext = iterator.dispatch(269451, state);
                                if (hasNext == suspended) {
                                    return suspended;
                                }
                                if (!(Boolean) hasNext) {
                                    break;
                                }
                                predicate.dispatch(85712, iterator.next());
                            }
                        } catch (Throwable th) {
                            ChannelCompatKt.close(260918, fetcher, null, 1, null);
                            throw th;
                        }
                    }
                    // Reached when hasNext answers false, either directly or on resume; on this
                    // path the queue is closed exactly once before the unit value is returned.
                    UnitValue defaults3 = UnitValue.INSTANCE;
                    ChannelCompatKt.close(260918, fetcher, null, 1, null);
                    return defaults3;
                }
                default:
                    return null;
            }
        } catch (Throwable th9) {
            throw rethrow(th9);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) throws IOException, ValidationException, SentinelException {
        return createFetcher(selector, args);
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(...), and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}

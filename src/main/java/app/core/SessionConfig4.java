/*
 * Holds the settings for a SessionSpec and builds one through dispatch codes. Codes 3, 4 and 2 set
 * name, timeout and callback and return this for chaining, and code 1 builds the SessionSpec after
 * a null check on timeout alone. The static collectEntries is a suspendable routine in
 * continuation form. It pulls elements from a queue's iterator, turns each into a key/value pair
 * and stores it in a map. Whenever the iterator suspends, it saves its locals in a CoroutineState8
 * so that a later call can resume at label 1, and it closes the queue when it finishes or fails.
 */
package app.core;

import java.util.Map;

@KeepMarker4
public final class SessionConfig4 extends DispatchValue7 {
    public String name;
    /**
     * This is the only field the code-1 build checks; name and callback may stay null and pass
     * straight into the SessionSpec.
     */
    public Long timeout;
    public SessionCallback callback;

    public SessionConfig4() {
    }

    /**
     * Reads each field from builder by dispatch code. The timeout is unboxed and then reboxed, so
     * a null from builder's timeout code throws NullPointerException here.
     */
    private SessionConfig4(DispatchBase6 builder) {
        this.name = (String) builder.dispatch(191852);
        this.timeout = ((Long) builder.dispatch(314637)).longValue();
        this.callback = (SessionCallback) builder.dispatch(176503);
    }

    /**
     * constructorMarker is never read; this constructor only delegates to the private one.
     */
    public SessionConfig4(DispatchBase6 builder, Accumulator4 constructorMarker) {
        this(builder);
    }

    @Override
    public Object dispatch(int methodCode, Object... args) {
        // Codes are matched on their remainder modulo a key-derived value; any remainder other
        // than 1 to 4 returns null.
        int code = methodCode % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 1: {
                Long timeout = this.timeout;
                String missing = "";
                // A message suffix is assembled only when timeout is null, and the exception below
                // can only be reached through this path.
                if (timeout == null) {
                    StringBuilder builder = new StringBuilder().append("");
                    short seed = (short) (KeyState.key() ^ 0x7fb4);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    // Decode the name of the missing property
                    while (cursor.hasNext()) {
                        int current = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(current);
                        int codePoint = category.byteLength(current);
                        chars[index] = category.toCodePoint(IntMath2.plus(ArithmeticKt.add(seed, index), codePoint));
                        index = ArithmeticKt.add(index, 1);
                    }
                    missing = builder.append(new String(chars, 0, index)).toString();
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(StringDecoder.decode("",
                            (short) KeyMixer.mix(RandomSource.nextInt(), 20667),
                            (short) (RandomSource.nextInt() ^ 0x5560)) + missing);
                }
                return new SessionSpec(name, this.timeout, this.callback, null);
            }
            case 2:
                // Each setter casts args[0] without a check, so a wrong type throws
                // ClassCastException, and each returns this so that calls can be chained.
                this.callback = (SessionCallback) args[0];
                return this;
            default:
                return null;
            case 3:
                this.name = (String) args[0];
                return this;
            case 4:
                // Because of the unboxing, a null argument throws NullPointerException instead of
                // clearing timeout.
                this.timeout = ((Long) args[0]).longValue();
                return this;
        }
    }

    public static Object collectEntries(int methodCode, Object... args) {
        try {
            switch (methodCode % (0x4f9f5f50 ^ KeyState.key())) {
                case 8: {
                    // The arguments are the queue to drain, the map to fill and return, the
                    // transform from element to EntryPair, and the caller's continuation.
                    PollableQueue queue = (PollableQueue) args[0];
                    Map map = (Map) args[1];
                    Object result = map;
                    Dispatchable16 transform = (Dispatchable16) args[2];
                    Dispatchable124 completion = (Dispatchable124) args[3];
                    CoroutineState8 state;
                    // Reuse the continuation when resuming, otherwise start a new one
                    resolveState: {
                        // A resuming call passes its own CoroutineState8 with the sign bit of
                        // label set, and clearing that bit restores the real label, e.g.
                        // 0x80000001 becomes 1. Any other completion gets a fresh state that wraps
                        // it and starts at label 0.
                        if (completion instanceof CoroutineState8) {
                            state = (CoroutineState8) completion;
                            int label = state.label;
                            if (BitOps.and(label, Integer.MIN_VALUE) != 0) {
                                state.label = label - Integer.MIN_VALUE;
                                break resolveState;
                            }
                        }
                        state = new CoroutineState8(completion);
                    }
                    Object value = state.result;
                    SuspendState suspended = SuspendState.SUSPENDED;
                    int label = state.label;
                    Throwable error;
                    failed: {
                        suspend: {
                            Dispatchable31 iterator;
                            PollableQueue targetQueue;
                            Throwable cause;
                            PollableQueue pendingQueue;
                            PollableQueue keyQueue;
                            // Label 0 is a first entry and label 1 a resumption after the iterator
                            // suspended; any other label raises IllegalStateException.
                            if (label != 0) {
                                if (label != 1) {
                                    short seed = (short) (StateKeys.current() ^ 0xffffdadc);
                                    int[] chars = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int index = 0;
                                    // Decode the invalid-state message
                                    while (cursor.hasNext()) {
                                        int current = cursor.nextChar();
                                        CodePointCategory category = CodePointCategory.of(current);
                                        chars[index] = category.toCodePoint(category.byteLength(current) - OffsetMath.offset(seed, index));
                                        index = IntMath2.plus(index, 1);
                                    }
                                    String message = new String(chars, 0, index);
                                    throw new IllegalStateException(message);
                                }
                                // Restores the locals that were saved before the suspension. A
                                // failure carried in value goes to the failed block, so the queue
                                // is still closed.
                                iterator = (Dispatchable31) state.savedBuffer;
                                targetQueue = (PollableQueue) state.savedTarget;
                                cause = (Throwable) state.savedFirst;
                                queue = (PollableQueue) state.savedOwner;
                                pendingQueue = (PollableQueue) state.savedQueue;
                                transform = (Dispatchable16) state.savedPrevious;
                                map = (Map) state.savedIndex;
                                result = map;
                                keyQueue = (PollableQueue) state.savedKey;
                                try {
                                    PairResolver.throwIfFailure(value);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                            } else {
                                // On first entry a failure in value is thrown before the try
                                // block, so the queue is not closed in that case.
                                PairResolver.throwIfFailure(value);
                                cause = null;
                                try {
                                    iterator = (Dispatchable31) queue.dispatch(120734);
                                    targetQueue = queue;
                                    keyQueue = targetQueue;
                                    pendingQueue = keyQueue;
                                    // Every local is stored in state and label is set to 1 before
                                    // the iterator call, because a SUSPENDED return leaves this
                                    // frame and only state is kept for the resume.
                                    state.savedKey = keyQueue;
                                    state.savedIndex = result;
                                    state.savedPrevious = transform;
                                    state.savedQueue = pendingQueue;
                                    state.savedOwner = queue;
                                    state.savedFirst = cause;
                                    state.savedTarget = targetQueue;
                                    state.savedBuffer = iterator;
                                    state.label = 1;
                                    // With state as its continuation, the iterator returns either
                                    // a Boolean, which the loop reads as whether an element is
                                    // available, or SUSPENDED.
                                    value = iterator.dispatch(231081, state);
                                    if (value == suspended) {
                                        break suspend;
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            done: {
                                try {
                                    do {
                                        // A false answer ends the drain: the queue is closed with
                                        // a null cause and the filled map is returned.
                                        if (!(Boolean) value) {
                                            UnitValue unit = UnitValue.INSTANCE;
                                            break done;
                                        }
                                        // next() is taken only after a true answer. Map.put
                                        // overwrites, so a later pair with an equal key replaces
                                        // an earlier one.
                                        EntryPair pair = (EntryPair) transform.dispatch(28157, iterator.next());
                                        map.put(pair.first, pair.second);
                                        state.savedKey = keyQueue;
                                        state.savedIndex = result;
                                        state.savedPrevious = transform;
                                        state.savedQueue = pendingQueue;
                                        state.savedOwner = queue;
                                        state.savedFirst = cause;
                                        state.savedTarget = targetQueue;
                                        state.savedBuffer = iterator;
                                        state.label = 1;
                                        value = iterator.dispatch(231081, state);
                                    } while (value != suspended);
                                    // Reached only when the iterator suspended in the middle of
                                    // the loop; the routine then returns SUSPENDED and later
                                    // resumes at label 1.
                                    break suspend;
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            Closer2.closeWith(queue, cause);
                            return result;
                        }
                        return suspended;
                    }
                    // The failure is rethrown after closeWith has passed it to the queue as the
                    // close cause.
                    try {
                        throw error;
                    } finally {
                        Closer2.closeWith(queue, error);
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            // Rethrows any Throwable unchanged, checked or not, even though the method declares no
            // exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as it is. The RuntimeException
     * return type only lets callers write throw sneakyThrow(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

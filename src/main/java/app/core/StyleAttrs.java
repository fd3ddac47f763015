/*
 * Collects attribute id arrays for gradients, gradient colour stops, fonts, font providers and
 * colour with alpha, plus integer index constants and a resumable routine that drains a queue into
 * a collector. The routine is a hand-written state machine over a SuspendState2. Before each call
 * that may suspend it saves its locals into the state, and it returns the pending marker when a
 * call does suspend. On re-entry it restores the locals according to the stored label. It ends by
 * releasing the queue with the failure cause, then either returns a unit value or rethrows the
 * failure.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class StyleAttrs {
    public static final int ATTR_INDEX_LOWER_U = 0;
    public static final int ATTR_INDEX_LOWER_V = 3;
    /**
     * Reordering an array like this changes the position at which each value is read back from a
     * TypedArray obtained with it.
     */
    public static final int[] GRADIENT_ATTRS = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
            android.R.attr.endY};
    public static final int[] GRADIENT_COLOR_ATTRS = {android.R.attr.color, android.R.attr.offset};
    public static final int ATTR_INDEX_LOWER_W = 3;
    public static final int ATTR_INDEX_G = 6;
    public static final int ATTR_INDEX_N = 0;
    public static final int ATTR_INDEX_LOWER_Z = 8;
    /**
     * Holds app-defined attributes from the app's R class; their order matters just as it does for
     * the platform arrays.
     */
    public static final int[] FONT_PROVIDER_ATTRS = new int[]{R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
    public static final int ATTR_INDEX_X = 0;
    public static final int ATTR_INDEX_W = 5;
    public static final int ATTR_INDEX_K = 5;
    public static final int ATTR_INDEX_Q = 1;
    public static final int ATTR_INDEX_LOWER_S = 8;
    public static final int ATTR_INDEX_LOWER_O = 7;
    public static final int ATTR_INDEX_LOWER_N = 10;
    /**
     * Lists both the platform alpha attribute and an app-defined alpha attribute, so each can be
     * read from the same TypedArray.
     */
    public static final int[] COLOR_ALPHA_ATTRS = {android.R.attr.color, android.R.attr.alpha, R.attr.alpha};
    public static final int[] FONT_ATTRS = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle,
            R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    public static final int ATTR_INDEX_LOWER_J = 0;
    public static final int ATTR_INDEX_LOWER_Q = 4;
    public static final int ATTR_INDEX_LOWER_B = 2;
    public static final int ATTR_INDEX_F = 2;
    public static final int ATTR_INDEX_LOWER_E = 11;
    public static final int ATTR_INDEX_LOWER_A = 3;
    public static final int ATTR_INDEX_B = 5;
    public static final int ATTR_INDEX_O = 2;
    public static final int ATTR_INDEX_LOWER_I = 1;
    public static final int ATTR_INDEX_LOWER_D = 7;
    public static final int ATTR_INDEX_LOWER_L = 1;
    public static final int ATTR_INDEX_T = 2;
    public static final int ATTR_INDEX_P = 1;
    public static final int ATTR_INDEX_S = 0;
    public static final int ATTR_INDEX_E = 9;
    public static final int ATTR_INDEX_A = 6;
    public static final int ATTR_INDEX_I = 9;
    public static final int ATTR_INDEX_L = 4;
    public static final int ATTR_INDEX_LOWER_H = 4;
    public static final int ATTR_INDEX_LOWER_K = 1;


    private StyleAttrs() {
    }

    /**
     * Any throwable, checked or not, leaves through sneakyThrow at the bottom, so callers see the
     * original throwable rather than a wrapper.
     */
    public static Object runSuspending(int i, Object... objArr) {
        try {
            switch (i % (0x4f9f5f50 ^ KeyState.key())) {
                case 3:
                    {
                        ValueCollector target = (ValueCollector) objArr[0];
                        PollableQueue queue = (PollableQueue) objArr[1];
                        Dispatchable124 continuation = (Dispatchable124) objArr[2];
                        SuspendState2 state;
                        breakCheck:
                        {
                            // A SuspendState2 whose label has the sign bit set is a re-entry; the
                            // bit is cleared and the existing state reused. Otherwise a fresh
                            // state wraps the caller's continuation.
                            if (continuation instanceof SuspendState2) {
                                state = (SuspendState2) continuation;
                                int flags = state.label;
                                // -1 - x is ~x, so this tests flags & Integer.MIN_VALUE; for flags
                                // 0x80000002 the test passes and the next line leaves label 2.
                                if (-1 - (-1 - flags | -1 - Integer.MIN_VALUE) != 0) {
                                    state.label = flags - Integer.MIN_VALUE;
                                    break breakCheck;
                                }
                            }
                            state = new SuspendState2(continuation);
                        }
                        // result carries the value delivered on re-entry, and each path checks it
                        // for failure before using the restored locals.
                        Object result = state.result;
                        // Compared by identity with call results; when a call returns this marker,
                        // the routine returns it too instead of continuing.
                        Object suspended = PendingMarker.INSTANCE;
                        int label = state.label;
                        Throwable failure;
                        failed:
                        {
                            finished:
                            {
                                Throwable cause;
                                received:
                                {
                                    // Label 0 is a fresh start, label 1 resumes after a queue poll
                                    // and label 2 after a delivery to target; the later labels
                                    // restore their locals from the fields saved before that call.
                                    if (label != 0) {
                                        if (label == 1) {
                                            ValueCollector pendingTarget = (ValueCollector) state.pending;
                                            cause = (Throwable) state.ownerScope;
                                            queue = (PollableQueue) state.item;
                                            target = (ValueCollector) state.cache;
                                            try {
                                                ResultChecks.throwIfFailure(result);
                                                break received;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break failed;
                                            }
                                        }
                                        // Any label other than 0, 1 or 2 is rejected with
                                        // IllegalStateException.
                                        if (label != 2) {
                                            short key = (short) (RandomSource.nextInt() ^ 0x483e);
                                            int[] codePoints = new int["".length()];
                                            CharCursor cursor = new CharCursor("");
                                            int index = 0;
                                            while (cursor.hasNext()) {
                                                int nextChar = cursor.nextChar();
                                                CodePointCategory category = CodePointCategory.of(nextChar);
                                                int offset = category.byteLength(nextChar);
                                                codePoints[index] = category.toCodePoint(ArithmeticKt.add(key, index) + offset);
                                                index++;
                                            }
                                            String message = new String(codePoints, 0, index);
                                            throw new IllegalStateException(message);
                                        }
                                        Object pendingValue = state.pending;
                                        cause = (Throwable) state.ownerScope;
                                        queue = (PollableQueue) state.item;
                                        target = (ValueCollector) state.cache;
                                        try {
                                            ResultChecks.throwIfFailure(result);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break failed;
                                        }
                                    } else {
                                        ResultChecks.throwIfFailure(result);
                                        cause = null;
                                    }
                                    // The fields are saved and the label set before polling,
                                    // because if the poll suspends, the next entry rebuilds
                                    // everything from state.
                                    try {
                                        state.cache = target;
                                        state.item = queue;
                                        state.ownerScope = cause;
                                        state.pending = target;
                                        state.label = 1;
                                        result = (Object) queue.dispatch(319615, state);
                                        if (result == suspended) {
                                            break finished;
                                        }
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                }
                                drained:
                                {
                                    try {
                                        // Each pass inspects the poll result. When the static
                                        // check is true, the carried exception is rethrown if
                                        // there is one, otherwise the loop exits to release and
                                        // return. When it is false, the value goes to target and
                                        // the queue is polled again.
                                        do {
                                            Object outcome = (Object) ((Result2) result).dispatch(356842);
                                            if ((Boolean) Result2.dispatchStatic(138144, outcome)) {
                                                Throwable error = Result2.exceptionOrNull(outcome);
                                                if (error != null) {
                                                    throw error;
                                                }
                                                break drained;
                                            }
                                            // The extracted value is what is forwarded to target
                                            // below.
                                            Object value = Result2.failure(outcome);
                                            state.cache = target;
                                            state.item = queue;
                                            state.ownerScope = cause;
                                            // Label 2 saves the poll outcome in pending, whereas
                                            // label 1 saves target there.
                                            state.pending = outcome;
                                            state.label = 2;
                                            // If delivery suspends, break leaves the do-while and
                                            // break finished returns the marker; otherwise the
                                            // state is reset to label 1 and the next poll runs.
                                            if ((Object) target.dispatch(107290, value, state) == suspended) {
                                                break;
                                            }
                                            state.cache = target;
                                            state.item = queue;
                                            state.ownerScope = cause;
                                            state.pending = target;
                                            state.label = 1;
                                            result = (Object) queue.dispatch(319615, state);
                                        } while (result != suspended);
                                        break finished;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                }
                                // Normal completion releases the queue with the saved cause, which
                                // is null on a run started at label 0, and then returns
                                // UnitValue.INSTANCE instead of the marker.
                                Closer2.release(queue, cause);
                                suspended = UnitValue.INSTANCE;
                            }
                            try {
                                return suspended;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        }
                        try {
                            // Failures caught by the blocks above end here, and the finally
                            // releases the queue with that failure before it propagates.
                            throw failure;
                        } finally {
                            Closer2.release(queue, failure);
                        }
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked throwables pass through unchanged because the cast inside sneakyThrow is
            // erased.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the erased cast never fails and
        // the original throwable is thrown; the return type only lets callers write throw.
        throw (T) thrown;
    }
}

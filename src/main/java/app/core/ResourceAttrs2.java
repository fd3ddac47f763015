/*
 * Holds attribute id arrays for color-state-list items, font providers, font entries, gradients
 * and gradient items. Each array is paired with index constants that give an attribute's position
 * in it, the layout of Android styleable arrays where a TypedArray index is that position. A
 * static dispatcher, keyed by an index reduced modulo a KeyState-derived divisor, either reads a
 * MotionEvent axis value or runs a resumable loop. That loop pulls elements from a queue, maps
 * each one together with its position, sends non-null results to a sink, and closes the queue at
 * the end or on failure. Any throwable escaping the dispatcher is rethrown unchanged.
 */
package app.core;

import android.view.MotionEvent;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class ResourceAttrs2 {
    /**
     * Each constant is a position within one array below, so values repeat across groups:
     * FONT_FAMILY_FONT_PROVIDER_QUERY and FONT_FAMILY_FONT_FONT are both 5 but index
     * FONT_PROVIDER_ATTRS and FONT_ATTRS respectively. Reordering an array means renumbering its
     * constants.
     */
    public static final int FONT_FAMILY_FONT_FONT_STYLE = 6;
    public static final int FONT_FAMILY_FONT_PROVIDER_QUERY = 5;
    public static final int FONT_FAMILY_FONT_TTC_INDEX = 9;
    public static final int COLOR_STATE_LIST_ITEM_ALPHA = 2;
    public static final int GRADIENT_COLOR_ANDROID_TILE_MODE = 6;
    public static final int GRADIENT_COLOR_ANDROID_START_Y = 9;
    public static final int FONT_FAMILY_FONT_FONT = 5;
    public static final int FONT_FAMILY_FONT_PROVIDER_PACKAGE = 4;
    public static final int COLOR_STATE_LIST_ITEM_ANDROID_COLOR = 0;
    public static final int FONT_FAMILY_FONT_PROVIDER_FETCH_STRATEGY = 2;
    public static final int COLOR_STATE_LIST_ITEM_ANDROID_ALPHA = 1;
    public static final int FONT_FAMILY_FONT_PROVIDER_CERTS = 1;
    public static final int FONT_FAMILY_FONT_PROVIDER_AUTHORITY = 0;
    public static final int FONT_FAMILY_FONT_ANDROID_FONT_STYLE = 2;
    public static final int GRADIENT_COLOR_ANDROID_GRADIENT_RADIUS = 5;
    public static final int FONT_FAMILY_FONT_ANDROID_FONT = 0;
    public static final int FONT_FAMILY_FONT_PROVIDER_FETCH_TIMEOUT = 3;
    public static final int GRADIENT_COLOR_ANDROID_TYPE = 2;
    public static final int FONT_FAMILY_FONT_FONT_VARIATION_SETTINGS = 7;
    public static final int GRADIENT_COLOR_ANDROID_END_Y = 11;
    public static final int FONT_FAMILY_FONT_ANDROID_FONT_VARIATION_SETTINGS = 4;
    public static final int FONT_FAMILY_FONT_ANDROID_FONT_WEIGHT = 1;
    public static final int GRADIENT_COLOR_ANDROID_START_COLOR = 0;
    public static final int GRADIENT_COLOR_ANDROID_END_COLOR = 1;
    public static final int GRADIENT_COLOR_ITEM_ANDROID_OFFSET = 1;
    public static final int GRADIENT_COLOR_ANDROID_END_X = 10;
    public static final int GRADIENT_COLOR_ANDROID_CENTER_COLOR = 7;
    public static final int GRADIENT_COLOR_ANDROID_CENTER_Y = 4;
    public static final int FONT_FAMILY_FONT_FONT_WEIGHT = 8;
    public static final int GRADIENT_COLOR_ITEM_ANDROID_COLOR = 0;
    public static final int FONT_FAMILY_FONT_ANDROID_TTC_INDEX = 3;
    public static final int GRADIENT_COLOR_ANDROID_CENTER_X = 3;
    public static final int GRADIENT_COLOR_ANDROID_START_X = 8;

    /**
     * Positions 0, 1 and 2 match COLOR_STATE_LIST_ITEM_ANDROID_COLOR,
     * COLOR_STATE_LIST_ITEM_ANDROID_ALPHA and COLOR_STATE_LIST_ITEM_ALPHA; both the framework
     * alpha and the app's own alpha attribute are listed.
     */
    public static final int[] COLOR_ALPHA_ATTRS = new int[]{
            android.R.attr.color,
            android.R.attr.alpha,
            R.attr.alpha
    };

    /**
     * Order matches the FONT_FAMILY_FONT_PROVIDER_* constants 0 through 5, from authority to
     * query.
     */
    public static final int[] FONT_PROVIDER_ATTRS = new int[]{
            R.attr.fontProviderAuthority,
            R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy,
            R.attr.fontProviderFetchTimeout,
            R.attr.fontProviderPackage,
            R.attr.fontProviderQuery
    };

    /**
     * The five framework attributes take positions 0 to 4 and the app's own five take 5 to 9, so
     * FONT_FAMILY_FONT_ANDROID_FONT_WEIGHT is 1 while FONT_FAMILY_FONT_FONT_WEIGHT is 8.
     */
    public static final int[] FONT_ATTRS = new int[]{
            android.R.attr.font,
            android.R.attr.fontWeight,
            android.R.attr.fontStyle,
            android.R.attr.ttcIndex,
            android.R.attr.fontVariationSettings,
            R.attr.font,
            R.attr.fontStyle,
            R.attr.fontVariationSettings,
            R.attr.fontWeight,
            R.attr.ttcIndex
    };

    /**
     * Twelve framework attributes, indexed by the GRADIENT_COLOR_ANDROID_* constants 0 to 11 in
     * this order; for example END_Y is 11.
     */
    public static final int[] GRADIENT_ATTRS = new int[]{
            android.R.attr.startColor,
            android.R.attr.endColor,
            android.R.attr.type,
            android.R.attr.centerX,
            android.R.attr.centerY,
            android.R.attr.gradientRadius,
            android.R.attr.tileMode,
            android.R.attr.centerColor,
            android.R.attr.startX,
            android.R.attr.startY,
            android.R.attr.endX,
            android.R.attr.endY
    };

    /**
     * Color at 0 and offset at 1, matching GRADIENT_COLOR_ITEM_ANDROID_COLOR and
     * GRADIENT_COLOR_ITEM_ANDROID_OFFSET.
     */
    public static final int[] GRADIENT_COLOR_ATTRS = new int[]{
            android.R.attr.color,
            android.R.attr.offset
    };


    private ResourceAttrs2() {
    }

    /**
     * Reduced indices other than 3 and 4 give null. Every throwable, checked or not, leaves
     * through rethrow without being wrapped.
     */
    public static Object dispatch(int index, Object... args) {
        try {
            switch (index % (0x4f9f5f50 ^ KeyState.key())) {
                case 3: {
                    MotionEvent event = (MotionEvent) args[0];
                    // args[1] is the axis and args[2] the pointer index, as
                    // MotionEvent.getAxisValue(int, int) takes them; the float comes back boxed.
                    return event.getAxisValue((int) args[1], (int) args[2]);
                }
                case 4: {
                    // p is the queue to drain, sink receives mapped values, op maps (index,
                    // element) and continuation is the caller's frame used for pausing and
                    // resuming.
                    PollableQueue p = (PollableQueue) args[0];
                    MessageSink sink = (MessageSink) args[1];
                    BinaryOp op = (BinaryOp) args[2];
                    Dispatchable124 continuation = (Dispatchable124) args[3];
                    CoroutineFrame3 cont;
                    // A CoroutineFrame3 whose label has the top bit set is reused after that bit
                    // is cleared; any other continuation is wrapped in a fresh frame.
                    resolveFrame: {
                        if (continuation instanceof CoroutineFrame3) {
                            cont = (CoroutineFrame3) continuation;
                            int flags = cont.label;
                            if (IndexCheck.and(flags, Integer.MIN_VALUE) != 0) {
                                // Subtracting Integer.MIN_VALUE flips the top bit under int
                                // wraparound, so 0x80000001 becomes 1.
                                cont.label = flags - Integer.MIN_VALUE;
                                break resolveFrame;
                            }
                        }
                        cont = new CoroutineFrame3(continuation);
                    }
                    Object result = cont.spilledResult;
                    // Rr.k is the marker a callee returns when it has paused. This method hands it
                    // straight back to its own caller and later resumes through the saved frame.
                    Object suspended = Rr.k;
                    int label = cont.label;
                    PollableQueue closeTarget;
                    Throwable failure;
                    startFailed: {
                        iterationFailed: {
                            Dispatchable31 elements;
                            PollableQueue consumed;
                            Throwable th;
                            PollableQueue channel;
                            IntHolder index_counter;
                            PollableQueue receiver;
                            // 0: ask the iterator for the next element, 1: the answer is in result
                            int hasResult;
                            // Label 0 is a fresh start, label 1 resumes with the answer to whether
                            // another element exists, and label 2 resumes after a send to the
                            // sink.
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        int key;
                                        // Any label other than 0, 1 or 2 is a corrupted frame and
                                        // is rejected.
                                        throw new IllegalStateException(ProviderHolder9.decode("",
                                                (short) (((key = KeyState.key()) | 0x49e7) & (~key | ~18919)),
                                                (short) BitMath.mix(KeyState.key(), 18405)));
                                    }
                                    // Restores every saved local, including the per-element
                                    // values, though after a send the loop just moves on to the
                                    // next element.
                                    Object mapped = cont.mapped;
                                    Object value = cont.value;
                                    int itemIndex = cont.index;
                                    Uk indexed = (Uk) cont.indexed;
                                    Object item = cont.item;
                                    Object element = cont.element;
                                    elements = (Dispatchable31) cont.iterator;
                                    consumed = (PollableQueue) cont.consumedQueue;
                                    th = (Throwable) cont.cause;
                                    closeTarget = (PollableQueue) cont.closedQueue;
                                    channel = (PollableQueue) cont.iteratedQueue;
                                    index_counter = (IntHolder) cont.counter;
                                    receiver = (PollableQueue) cont.receiverQueue;
                                    op = (BinaryOp) cont.transform;
                                    sink = (MessageSink) cont.sink;
                                    p = (PollableQueue) cont.savedData;
                                    try {
                                        // The resumed result may carry a failure from the paused
                                        // call; it is turned into a throw, routed to the common
                                        // path that closes the queue.
                                        PairResolver.throwIfFailure(result);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break iterationFailed;
                                    }
                                    hasResult = 0;
                                } else {
                                    elements = (Dispatchable31) cont.iterator;
                                    consumed = (PollableQueue) cont.consumedQueue;
                                    th = (Throwable) cont.cause;
                                    closeTarget = (PollableQueue) cont.closedQueue;
                                    channel = (PollableQueue) cont.iteratedQueue;
                                    index_counter = (IntHolder) cont.counter;
                                    receiver = (PollableQueue) cont.receiverQueue;
                                    op = (BinaryOp) cont.transform;
                                    sink = (MessageSink) cont.sink;
                                    p = (PollableQueue) cont.savedData;
                                    try {
                                        PairResolver.throwIfFailure(result);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break iterationFailed;
                                    }
                                    // Resuming at label 1 means result already holds the Boolean
                                    // answer, so the loop skips asking again.
                                    hasResult = 1;
                                }
                            } else {
                                // On a fresh start the counter begins at 0, and the cause passed
                                // to closeWith on normal completion stays null.
                                PairResolver.throwIfFailure(result);
                                index_counter = new IntHolder();
                                index_counter.value = 0;
                                th = null;
                                try {
                                    // The iterator comes from the queue itself, and all four queue
                                    // roles alias p. If obtaining it throws, p is closed with that
                                    // failure.
                                    elements = (Dispatchable31) p.dispatch(381650);
                                    receiver = p;
                                    channel = receiver;
                                    closeTarget = channel;
                                    consumed = closeTarget;
                                } catch (Throwable t) {
                                    failure = t;
                                    closeTarget = p;
                                    break startFailed;
                                }
                                hasResult = 0;
                            }
                            // Each pass either asks for the next element (hasResult 0) or consumes
                            // an answer already in result (hasResult 1). It pauses by returning
                            // the marker and continues by resuming the frame.
                            while (true) {
                                resumed: {
                                    Object sent;
                                    sending: {
                                        try {
                                            if (hasResult == 0) {
                                                // All locals are spilled into the frame before the
                                                // call, because a paused call resumes by re-entering
                                                // this method with only the frame.
                                                cont.savedData = p;
                                                cont.sink = sink;
                                                cont.transform = op;
                                                cont.receiverQueue = receiver;
                                                cont.counter = index_counter;
                                                cont.iteratedQueue = channel;
                                                cont.closedQueue = closeTarget;
                                                cont.cause = th;
                                                cont.consumedQueue = consumed;
                                                cont.iterator = elements;
                                                cont.label = 1;
                                                // Asks the iterator whether another element exists;
                                                // the answer either arrives now in result or later
                                                // on resumption at label 1.
                                                result = elements.dispatch(361539, cont);
                                                break resumed;
                                            }
                                            if ((Boolean) result) {
                                                Object element = elements.next();
                                                int getAndIncrement = index_counter.value;
                                                // (g & 1) + (1 | g) equals g + 1, so an element read
                                                // at count 3 gets index 3 and leaves the counter at
                                                // 4.
                                                index_counter.value = (getAndIncrement & 1) + (1 | getAndIncrement);
                                                Uk indexed = new Uk<>(getAndIncrement, element);
                                                int itemIndex = indexed.l;
                                                Object value = indexed.k;
                                                // The index is boxed through TargetRangeCoroutine
                                                // before op is called with the index and the
                                                // element.
                                                Object mapped = op.invoke((Integer) TargetRangeCoroutine.boxInt(329994, itemIndex), value);
                                                // A null mapping is dropped and nothing is sent, so
                                                // the loop goes straight to the next element.
                                                if (mapped != null) {
                                                    cont.savedData = p;
                                                    cont.sink = sink;
                                                    cont.transform = op;
                                                    cont.receiverQueue = receiver;
                                                    cont.counter = index_counter;
                                                    cont.iteratedQueue = channel;
                                                    cont.closedQueue = closeTarget;
                                                    cont.cause = th;
                                                    cont.consumedQueue = consumed;
                                                    cont.iterator = elements;
                                                    cont.element = element;
                                                    cont.item = element;
                                                    cont.indexed = indexed;
                                                    cont.index = itemIndex;
                                                    cont.value = value;
                                                    cont.mapped = mapped;
                                                    cont.label = 2;
                                                    // Label 2 is set before sending, so a paused send
                                                    // resumes in the label-2 branch.
                                                    sent = sink.dispatch(277606, mapped, cont);
                                                    break sending;
                                                }
                                                hasResult = 0;
                                                continue;
                                            }
                                            // A false answer means the queue is exhausted: the
                                            // queue is closed with a null cause and the sink is
                                            // returned.
                                            UnitValue defaults3 = UnitValue.INSTANCE;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break;
                                        }
                                        Closer2.closeWith(closeTarget, th);
                                        return sink;
                                    }
                                    // A send that completes at once leads straight to the next
                                    // element without returning.
                                    if (sent == suspended) {
                                        return suspended;
                                    }
                                    hasResult = 0;
                                    continue;
                                }
                                if (result == suspended) {
                                    return suspended;
                                }
                                // A non-paused answer is consumed on the next pass as the hasNext
                                // result.
                                hasResult = 1;
                            }
                        }
                    }
                    // Every failure path ends here: the queue is closed with the failure and the
                    // same throwable propagates.
                    try {
                        throw failure;
                    } finally {
                        Closer2.closeWith(closeTarget, failure);
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * T is erased, so the cast does nothing at run time and th is thrown as it is. Declaring a
     * RuntimeException return lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

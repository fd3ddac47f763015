/*
 * Defines a key that pairs a Class with a boolean and counts as equal only when both parts match.
 * It also holds a static resumable routine that walks the elements of a PollableQueue and returns
 * the element at a requested index. That routine saves its progress in a SuspendCounter frame, so
 * it can return a SUSPENDED marker while it waits and continue from the same place on the next
 * call. On each path that finishes or fails, it closes the queue with the cause it has at that
 * point.
 */
package app.core;

@KeepMarker4
public class ClassKey2
{
    /**
     * Compared with equals and hashed through its own hashCode in the key's equality branches.
     */
    @KeepMarker4
    public final Class<?> type;
    public final boolean flag;
    
    @KeepMarker4
    private ClassKey2(final Class<?> type, final boolean flag) {
        super();
        this.type = type;
        this.flag = flag;
    }

    /**
     * Delegates to the private constructor; the third argument is not stored.
     */
    public ClassKey2(final Class c, final boolean b, final AccessMarker emptyMap) {
        this(c, b);
    }
    
    /**
     * Case 3 takes a queue, a target index and a continuation. It returns the element at that
     * index, or null when the index is negative or the queue ends first. It can also return
     * CoroutineState.SUSPENDED, after which the caller must call again with the same frame.
     */
    public static Object invokeStatic(int i, Object... var) {
        try {
            switch (i % (0x4f9f5f50 ^ SwitchKey.value())) {
                case 3: {
                    PollableQueue queue = (PollableQueue) var[0];
                    int targetIndex = (Integer) var[1];
                    final Dispatchable124 continuation = (Dispatchable124) var[2];
                    SuspendCounter frame;
                    // A frame is reused only when the continuation is a SuspendCounter whose index
                    // has the top bit set. Clearing that bit leaves the real state behind:
                    // 0x80000001 becomes 1, the resume state. Any other continuation gets a new
                    // frame that wraps it.
                    reuseFrame: {
                        if (continuation instanceof SuspendCounter) {
                            frame = (SuspendCounter) continuation;
                            final int flags = frame.index;
                            if ((flags & 0x80000000) != 0) {
                                frame.index = flags - Integer.MIN_VALUE;
                                break reuseFrame;
                            }
                        }
                        frame = new SuspendCounter(continuation);
                    }
                    // On resume this holds the answer the iterator delivered, either a failure or
                    // a Boolean saying whether another element exists.
                    final Object result = frame.result;
                    final CoroutineState suspended = CoroutineState.SUSPENDED;
                    final int state = frame.index;
                    final Object missing = null;
                    Throwable cause;
                    PollableQueue closeTarget;
                    finished: {
                        Throwable failure;
                        failedOnStart: {
                            failedOnResume: {
                                Dispatchable31 iterator;
                                PollableQueue source;
                                int nextCount;
                                Object element;
                                // State 0 is the first entry and state 1 is a resume after
                                // suspension. Any other state throws IllegalStateException.
                                if (state != 0) {
                                    if (state != 1) {
                                        final int key = SwitchKey.value();
                                        final short base = (short) ((key | 0x1e00) & (~key | ~7680));
                                        final int[] codes = new int["".length()];
                                        final CodePointReader reader = new CodePointReader("");
                                        int count = 0;
                                        while (reader.hasNext()) {
                                            final int codePoint = reader.next();
                                            final CharCodec codec = CharCodec.forChar(codePoint);
                                            int code = codec.toCode(codePoint);
                                            int sum = NumberOps.add(base, count);
                                            // carry-propagating addition of code to sum
                                            while (code != 0) {
                                                final int partial = sum ^ code;
                                                code = (sum & code) << 1;
                                                sum = partial;
                                            }
                                            codes[count] = codec.fromCode(sum);
                                            count = (count & 1) + (count | 1);
                                        }
                                        throw new IllegalStateException(new String(codes, 0, count));
                                    }
                                    // Restores the locals saved into the frame just before the
                                    // suspending call in the loop below.
                                    iterator = (Dispatchable31) frame.iterator;
                                    final int consumed = frame.limit;
                                    queue = (PollableQueue) frame.receiver;
                                    cause = (Throwable) frame.cause;
                                    closeTarget = (PollableQueue) frame.closeable;
                                    targetIndex = frame.label;
                                    source = (PollableQueue) frame.source;
                                    try {
                                        // A failure carried in the result is rethrown. A false
                                        // result means the queue ran out before the index was
                                        // reached, so the routine closes and returns null.
                                        ResultChecks.throwIfFailure(result);
                                        if (!(Boolean) result) {
                                            break finished;
                                        }
                                        element = iterator.next();
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failedOnResume;
                                    }
                                    // consumed is the position of the element just read. For
                                    // example, with targetIndex 2, the elements at positions 0 and
                                    // 1 are skipped and the third is returned.
                                    nextCount = 1 + consumed;
                                    if (targetIndex == consumed) {
                                        Closer2.closeWith(closeTarget, cause);
                                        return element;
                                    }
                                } else {
                                    ResultChecks.throwIfFailure(result);
                                    // A negative index closes the queue and returns null without
                                    // reading from it.
                                    if (targetIndex < 0) {
                                        Closer2.closeWith(queue, null);
                                        return missing;
                                    }
                                    nextCount = 0;
                                    try {
                                        // If getting the iterator fails, the failure path still
                                        // closes the queue, because closeTarget is set to it in
                                        // the catch.
                                        iterator = (Dispatchable31) queue.dispatch(312584);
                                        cause = null;
                                        source = queue;
                                        closeTarget = source;
                                    } catch (Throwable e) {
                                        failure = e;
                                        closeTarget = queue;
                                        break failedOnStart;
                                    }
                                }
                                // Every local and state 1 are stored in the frame before each
                                // has-next call. A suspension inside that call can then resume at
                                // state 1 with the same values.
                                while (true) {
                                    try {
                                        frame.source = source;
                                        frame.label = targetIndex;
                                        frame.closeable = closeTarget;
                                        frame.cause = cause;
                                        frame.receiver = queue;
                                        frame.limit = nextCount;
                                        frame.iterator = iterator;
                                        frame.index = 1;
                                        final Object hasNext = iterator.invoke(50742, frame);
                                        // The frame already holds everything needed, so the marker
                                        // is passed straight up to the caller.
                                        if (hasNext == suspended) {
                                            return suspended;
                                        }
                                        if (!(Boolean) hasNext) {
                                            break finished;
                                        }
                                        element = iterator.next();
                                    } catch (Throwable e) {
                                        failure = e;
                                        break;
                                    }
                                    final int following = 1 + nextCount;
                                    if (targetIndex == nextCount) {
                                        Closer2.closeWith(closeTarget, cause);
                                        return element;
                                    }
                                    nextCount = following;
                                }
                            }
                        }
                        // Rethrowing inside try/finally closes closeTarget with the failure before
                        // it leaves. The outer catch then passes it on through sneakyThrow.
                        try {
                            throw failure;
                        } finally {
                            Closer2.closeWith(closeTarget, failure);
                        }
                    }
                    // When the queue ends before the index is reached, it is closed with the
                    // stored cause, which is null on this path, and null is returned.
                    Closer2.closeWith(closeTarget, cause);
                    return missing;
                }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private Object invokeImpl(int i, Object... var) {
        switch (i % (0x4f9f5f50 ^ SwitchKey.value())) {
            // The other object must be a ClassKey2 with an equal type and the same flag. Anything
            // else, including null, gives false.
            case 1749: {
                final Object other = var[0];
                boolean isEqual = false;
                if (other instanceof ClassKey2) {
                    final ClassKey2 key = (ClassKey2) other;
                    if (key.type.equals(this.type) && key.flag == this.flag) {
                        isEqual = true;
                    }
                }
                return isEqual;
            }
            case 2175:
                // The hash mixes the type's hash with 1000003, multiplies the result by 1000003,
                // then mixes in the flag's Boolean hash, which is 1231 for true and 1237 for
                // false.
                return MaskOps.mix(MaskOps.mix(this.type.hashCode(), 1000003) * 1000003, Boolean.valueOf(this.flag).hashCode());
        }
        return null;
    }
    
    @Override
    public boolean equals(final Object o) {
        return (boolean)this.invokeImpl(366264, o);
    }
    
    @Override
    public int hashCode() {
        return (int)this.invokeImpl(220884, new Object[0]);
    }

    public Object invoke(final int i, final Object... array) {
        return this.invokeImpl(i, array);
    }

    // lets checked throwables pass through without a throws clause
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave a method that declares none.
        throw (T) thrown;
    }
}

/*
 * A ContentObserver whose change callback sets a shared AtomicBoolean obtained from ContentCache
 * to true, plus two static helpers: one packs a masked long into eight big-endian bytes, and one
 * is a resumable state machine that walks a PollableQueue's iterator and returns its smallest
 * element under a comparator. Every entry point reduces its integer selector modulo a divisor
 * derived from KeyState.key(), so which case runs depends on that key. The state machine keeps its
 * locals in a ScanBooleanLambda between suspensions, so it can return the SUSPENDED marker and
 * later resume where it stopped. It closes the queue on every completed or failed path.
 */
package app.core;

import android.database.ContentObserver;
import android.os.Handler;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ChangeObserver extends ContentObserver {

    /**
     * The handler argument is not passed on; with a null Handler the framework calls onChange
     * directly instead of posting it to a looper.
     */
    public ChangeObserver(Handler handler) {
        super(null);

    }

    // Big-endian bytes of mask ^ value.
    public static byte[] toBytes(long mask, long value) {
        // Bytes are filled from the end: each pass stores the low byte, then shifts right by 8,
        // e.g. mask 0, value 0x0102030405060708 gives {1,2,3,4,5,6,7,8}; sign extension never
        // shows because exactly eight bytes are taken.
        long wideValue = mask ^ value;
        byte[] bytes = new byte[8];

        for (int i = 0; i < 8; i++) {
            bytes[7 - i] = (byte)((int)wideValue);
            wideValue >>= 8;
        }
        return bytes;
    }

    private Object handleChange(int opcodeAndVersion, Object... args) {
        // Only case 4 acts: args[0] must be a Boolean, and the shared flag is set to true whatever
        // its value was.
        switch (opcodeAndVersion % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: // 0x04
                ((Boolean) args[0]).booleanValue();
                ((AtomicBoolean) ContentCache.fold(260921)).set(true);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleChange(i, objArr);
    }

    @Override
    public final void onChange(boolean selfChange) {
        // Boxes selfChange as the single argument to the same selector path.
        handleChange(19189, selfChange);
    }

    /**
     * The cast to T is erased, so a checked Throwable leaves without being declared; the
     * RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    // Suspending minimum of the queue's elements under the comparator; the queue is closed afterwards.
    public static Object runStateMachine(int method, Object... args) {
        try {
            // Case 3 expects args of queue, comparator and continuation; an empty queue yields
            // null, otherwise the minimum element.
            switch (method % (0x4f9f5f50 ^ KeyState.key())) {
                case 3: { // 0x03
                    PollableQueue queueClass = (PollableQueue) args[0];
                    Comparator comparatorClass = (Comparator) args[1];
                    Dispatchable124 completionClass = (Dispatchable124) args[2];
                    ScanBooleanLambda object;

                    reuse:
                    {
                        // A passed-in ScanBooleanLambda with the top bit of scanState set marks a
                        // resumption: the bit is cleared (e.g. 0x80000002 becomes state 2) and the
                        // saved state is reused; any other completion gets a fresh wrapper at
                        // state 0.
                        if (completionClass instanceof ScanBooleanLambda) {
                            object = (ScanBooleanLambda) completionClass;
                            int label = object.scanState;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                object.scanState = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        object = new ScanBooleanLambda(completionClass);
                    }
                    // scanBuffer holds the value delivered on resumption, either the Boolean
                    // answer of the suspended has-next call or a failure that throwIfFailure
                    // rethrows.
                    Object object2 = object.scanBuffer;
                    Object obj = SuspendMarker.SUSPENDED;
                    int scanState = object.scanState;
                    Object scanTotal = null;
                    Throwable cause;
                    done:
                    {
                        Throwable failure;
                        failed:
                        {
                            Dispatchable31 iterator;
                            PollableQueue scanOffset;
                            PollableQueue scanCount;
                            Object candidate;
                            compare:
                            {
                                // State 0 is a fresh start, 1 is a resume after the first has-next
                                // call, 2 is a resume inside the loop; any other state ends in
                                // IllegalStateException.
                                if (scanState != 0) {
                                    if (scanState != 1) {
                                        if (scanState == 2) {
                                            scanTotal = object.scanTotal;
                                            iterator = (Dispatchable31) object.scanResult;
                                            scanOffset = (PollableQueue) object.scanOffset;
                                            cause = (Throwable) object.scanQuota;
                                            queueClass = (PollableQueue) object.scanPrefix;
                                            comparatorClass = (Comparator) object.scanIndex;
                                            scanCount = (PollableQueue) object.scanCount;
                                            try {
                                                PairResolver.throwIfFailure(object2);
                                                if ((Boolean) object2) {
                                                    candidate = iterator.next();
                                                    // A positive compare means the saved minimum is
                                                    // larger, so the new element wins; on a tie or
                                                    // smaller, the old minimum is kept, e.g. minimum 5
                                                    // and next 3 gives 3.
                                                    if (comparatorClass.compare(scanTotal, candidate) > 0) {
                                                        break compare;
                                                    }
                                                    candidate = scanTotal;
                                                    break compare;
                                                }
                                                break done;
                                            } catch (Throwable e) {
                                                failure = e;
                                                break failed;
                                            }
                                        }
                                        int key = KeyState.key();
                                        short shift = (short) (key ^ 0x7e36);
                                        int key2 = KeyState.key();
                                        short offset = (short) (key2 ^ 0x1ce9);
                                        int[] codePoints = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int count = 0;
                                        while (cursor.hasNext()) {
                                            int codePoint = cursor.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            codePoints[count] = codec.encode(codec.decode(codePoint) - (shift + count) - offset);
                                            count = IntMath.sum(count, 1);
                                        }
                                        String message = new String(codePoints, 0, count);
                                        throw new IllegalStateException(message);
                                    }
                                    // State 1 restores the locals saved before the first has-next
                                    // call, then falls through to test its answer.
                                    iterator = (Dispatchable31) object.scanResult;
                                    scanOffset = (PollableQueue) object.scanOffset;
                                    cause = (Throwable) object.scanQuota;
                                    queueClass = (PollableQueue) object.scanPrefix;
                                    comparatorClass = (Comparator) object.scanIndex;
                                    scanCount = (PollableQueue) object.scanCount;
                                    try {
                                        PairResolver.throwIfFailure(object2);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                } else {
                                    PairResolver.throwIfFailure(object2);
                                    try {
                                        iterator = (Dispatchable31) queueClass.dispatch(147593);
                                        // Every local is saved and the state set to 1 before the
                                        // has-next dispatch, because if that call suspends, this
                                        // method returns and later resumes only from these fields.
                                        object.scanCount = queueClass;
                                        object.scanIndex = comparatorClass;
                                        object.scanPrefix = queueClass;
                                        object.scanQuota = null;
                                        object.scanOffset = queueClass;
                                        object.scanResult = iterator;
                                        object.scanState = 1;
                                        object2 = iterator.dispatch(92949, object);
                                        if (object2 == obj) {
                                            return obj;
                                        }
                                        scanCount = queueClass;
                                        scanOffset = scanCount;
                                        cause = null;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                try {
                                    // A false first answer means the queue was empty: the queue is
                                    // closed and null is returned.
                                    if ((Boolean) object2) {
                                        candidate = iterator.next();
                                        break compare;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                Closer2.closeFinally(queueClass, cause);
                                return scanTotal;
                            }
                            try {
                                while (true) {
                                    // The loop saves state 2, with the current minimum in
                                    // scanTotal, before each has-next dispatch so a resume can
                                    // rebuild the comparison.
                                    object.scanCount = scanCount;
                                    object.scanIndex = comparatorClass;
                                    object.scanPrefix = queueClass;
                                    object.scanQuota = cause;
                                    object.scanOffset = scanOffset;
                                    object.scanResult = iterator;
                                    object.scanTotal = candidate;
                                    object.scanState = 2;
                                    Object dispatch = iterator.dispatch(300147, object);
                                    if (dispatch == obj) {
                                        return obj;
                                    }
                                    scanTotal = candidate;
                                    // No more elements: leave with scanTotal as the minimum and
                                    // close normally.
                                    if (!(Boolean) dispatch) {
                                        break done;
                                    }
                                    candidate = iterator.next();
                                    if (comparatorClass.compare(scanTotal, candidate) > 0) {
                                        continue;
                                    }
                                    candidate = scanTotal;
                                }
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        // The queue is closed with the failure passed along, then the failure
                        // propagates out through rethrow.
                        try {
                            throw failure;
                        } finally {
                            Closer2.closeFinally(queueClass, failure);
                        }
                    }
                    Closer2.closeFinally(queueClass, cause);
                    return scanTotal;
                }

                default:
                    return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}

/*
 * Holds a weak reference to an Activity together with a callback, and carries two static helpers.
 * packUuid builds a 16-byte array from three long values. findMin walks a queue's cursor to pick
 * the element with the smallest key, closing the queue on every exit. The constructor passes both
 * arguments through DocType3.checkNotNull before storing them. The weak reference lets the
 * Activity be collected while this object is still held.
 */
package app.core;

import android.app.Activity;

import java.lang.ref.WeakReference;

@Keep2
public class ActivityRef {
    public Scope6 callback;
    @Keep2
    public final WeakReference<Activity> activityRef;

    public static byte[] packUuid(long base, long mask, long key) {
        byte[] bytes = new byte[16];
        long mixed = IntOps2.xor(key, base);
        // Bitwise this equals mixed ^ mask: bits where mask is 1 are flipped and the rest kept.
        // For example, mixed 0b1100 with mask 0b1010 gives 0b0110.
        long high = (~mixed & mask) | (~mask & mixed);
        long low = ParcelCreator7.xor(base, high);
        // Low half from the first value, high half from the second, little-endian.
        for (int i = 0; i < 8; i = CacheLoadTask.add(i, 1)) {
            bytes[i] = (byte) low;
            bytes[8 + i] = (byte) high;
            // The arithmetic shift fills the top with sign bits, but only eight bytes are taken
            // per half, so those bits never reach the array. For example, low 0x0102 writes 0x02
            // to bytes[0] and 0x01 to bytes[1].
            low >>= 8;
            high >>= 8;
        }
        return bytes;
    }

    public ActivityRef(Activity activity, Scope6 scope) {
        activityRef = new WeakReference<>((Activity) DocType3.checkNotNull(activity));
        callback = DocType3.checkNotNull(scope);
    }

    /**
     * Only case 3 does work, and any other remainder returns null.
     */
    public static Object findMin(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ Constants3.key())) {
            case 3: {
                PollableQueue queue = (PollableQueue) args[0];
                Dispatchable16 keySelector = (Dispatchable16) args[1];
                Dispatchable124 context = (Dispatchable124) args[2];
                // Returns the element with the smallest key, or null when there is none; the queue is always closed.
                search: {
                    Object min;
                    try {
                        PollableCursor cursor = (PollableCursor) queue.dispatch(40157);
                        if (!(Boolean) cursor.dispatch(173526, context)) {
                            break search;
                        }
                        min = cursor.next();
                        Comparable minKey = (Comparable) keySelector.dispatch(28157, min);
                        while ((Boolean) cursor.dispatch(204222, context)) {
                            Object candidate = cursor.next();
                            Comparable candidateKey = (Comparable) keySelector.dispatch(5135, candidate);
                            // The strict greater-than means equal keys keep the earliest element.
                            if (minKey.compareTo(candidateKey) > 0) {
                                min = candidate;
                                minKey = candidateKey;
                            }
                        }
                    } catch (Throwable e) {
                        // Rethrows the original failure, and the finally block closes the queue
                        // with that exception before it propagates.
                        try {
                            throw e;
                        } finally {
                            Closer2.closeFinally(queue, e);
                        }
                    }
                    Closer2.closeFinally(queue, null);
                    return min;
                }
                Closer2.closeFinally(queue, null);
                return null;
            }
            default:
                return null;
        }
    }
}

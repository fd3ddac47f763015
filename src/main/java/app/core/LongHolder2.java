/*
 * Serializable holder of one mutable long whose string form comes through dispatch. It also has a
 * static dispatch entry that searches a closable queue for the first element a predicate accepts,
 * and another that builds a CompositeStyle.
 */
package app.core;

import java.io.Serializable;

@KeepMarker4
public final class LongHolder2
        implements Serializable {

    public long value;

    private Object dispatchValue(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3460:
                // The long is rendered in decimal, for example 42 becomes "42".
                return (String) String.valueOf(this.value);
            default:
                return null;
        }
    }

    public static Object dispatchForEach(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                PollableQueue pq = (PollableQueue) objArr[0];
                Dispatchable16 predicate = (Dispatchable16) objArr[1];
                Continuation2<? super UnitValue> continuation = (Continuation2) objArr[2];
                Object found = null;
                // The iterator's hasNext takes the continuation. The loop returns the first
                // element the predicate accepts, or null once the iterator is exhausted.
                try {
                    Dispatchable31<Object> it = (Dispatchable31<Object>) pq.dispatch(182126);
                    while (true) {
                        boolean hasNext = (boolean) (Boolean) it.dispatch(135156, continuation);
                        if (!hasNext) {
                            UnitValue unit = UnitValue.INSTANCE;
                            found = null;
                            break;
                        }
                        Object next = it.next();
                        boolean matches = (boolean) (Boolean) predicate.dispatch(66527, next);
                        if (matches) {
                            found = next;
                            break;
                        }
                    }
                } catch (Throwable e) {
                    // On failure the queue is closed with the error and the error is rethrown; on
                    // normal exit it is closed with null before the result is returned.
                    Closer2.close(pq, e);
                    throw e;
                }
                Closer2.close(pq, null);
                return found;
            }
            case 3:
                return new CompositeStyle();
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchValue(i, objArr);
    }

    @Override
    public String toString() {
        // toString depends on this fixed selector reducing to the branch that formats the value.
        return (String) dispatchValue(287398);
    }
}

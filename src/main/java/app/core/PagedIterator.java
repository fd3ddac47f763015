/*
 * Iterates one page of an ArrayBackedCollection2 by position. The element count is captured at
 * construction and kept in step only by remove. next fetches the element at (position, page) and
 * allows one removal, and remove steps back and deletes that element. The static collectInto maps
 * a queue's items into a collection and releases the queue afterwards.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

@KeepMarker4
public final class PagedIterator<T> implements Iterator<T> {
    public final ArrayBackedCollection2 source;
    public int position;
    public boolean canRemove;
    public int total;
    public final int page;
    public PagedIterator(ArrayBackedCollection2 s, int page) {
        this.source = s; this.canRemove = false;
        this.page = page;
        // total is read once here; changes made to the source other than through remove are not
        // seen.
        this.total = (Integer) s.dispatch(4);
    }
    public Object invoke(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ DispatchKey.get())) {
            case 2608:
                if (!hasNext()) throw new NoSuchElementException();
                // Fetches the element at the current position within this page, then advances and
                // permits one removal.
                Object v = source.dispatch(376028, position, page);
                position++; canRemove = true;
                return v;
            case 2168: return position < total;
            case 3115: {
                if (!canRemove) throw new IllegalStateException();
                // Steps back to the element just returned: after next returned index 2, position
                // goes from 3 to 2 and index 2 is removed. canRemove is cleared to block a second
                // removal.
                int i = position = IntOps.add(position, -1);
                total = IntOps.add(total, -1);
                canRemove = false;
                source.dispatch(295457, i);
                return null;
            }
        }
        return null;
    }

    @Override public boolean hasNext() { return (boolean) invoke(63560); }
    @KeepMarker4 @Override public T next() { @SuppressWarnings("unchecked") final T t = (T) invoke(221317); return t; }
    @Override public void remove() { invoke(41485); }

    @SuppressWarnings("unchecked")
    public static Object collectInto(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ DispatchKey.get())) {
            // Each queue item is passed through dispatchable16 and the result is added. The queue
            // is released with null on success, or with the thrown exception before it propagates.
            case 3: { final PollableQueue queue = (PollableQueue) args[0]; final Collection<Object> destination = (Collection<Object>) args[1];
                final Dispatchable16 dispatchable16 = (Dispatchable16) args[2]; final Dispatchable124 continuation = (Dispatchable124) args[3];
                try {
                    final Dispatchable31 iter = (Dispatchable31) queue.dispatch(9461);
                    while ((Boolean) iter.dispatch(142830, continuation))
                        destination.add(dispatchable16.dispatch(258377, iter.next()));
                    UnitValue unit = UnitValue.INSTANCE;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Closer2.release(queue, e);
                    }
                }
                Closer2.release(queue, null);
                return destination;
            }
            // Null-safe equality: two nulls are equal, and null against a non-null value is not.
            case 2: final Object left = args[0]; final Object right = args[1]; return left == right || left != null && left.equals(right);
        }
        return null;
    }
}

/*
 * Tests whether an iterable is ordered by a given comparator, and removes pending results from a
 * ClientRegistry2's clients. The static check and the instance removal are each chosen by an op
 * code reduced modulo a key-derived value.
 */
package app.core;

import java.util.Comparator;
import java.util.SortedSet;

public final class ComparatorMatcher implements Dispatchable152 {
    public static Object matchesComparator(int op, Object... args) {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2:
                Comparator comparator = (Comparator) args[0];
                Iterable iterable = (Iterable) args[1];
                ButtonEnabledObserver.requireNonNull(253244, comparator);
                ButtonEnabledObserver.requireNonNull(253244, iterable);
                Comparator comparator2;
                // A SortedSet with a null comparator is in natural order, so
                // ComparableOrder.INSTANCE is used in its place; an iterable that is neither a
                // SortedSet nor a SortedIterable yields false.
                if (iterable instanceof SortedSet) {
                    comparator2 = ((SortedSet) iterable).comparator();
                    if (comparator2 == null) {
                        comparator2 = ComparableOrder.INSTANCE;
                    }
                } else if (iterable instanceof SortedIterable) {
                    comparator2 = ((SortedIterable) iterable).comparator();
                } else {
                    return Boolean.valueOf(false);
                }
                // The comparison uses equals, so two separate comparator objects that order
                // identically still compare unequal unless their class overrides equals.
                return Boolean.valueOf(comparator.equals(comparator2));
            default:
                return null;
        }
    }

    public final ClientRegistry2 backingCollection;

    public ComparatorMatcher(ClientRegistry2 registry) {
        this.backingCollection = registry;
    }

    private Object removeEntry(int op, Object... args) {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 768:
                PendingResultImpl pendingResult = (PendingResultImpl) args[0];
                this.backingCollection.clients.remove(pendingResult);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return removeEntry(op, args);
    }
}

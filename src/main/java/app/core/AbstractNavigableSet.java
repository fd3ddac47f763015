/*
 * Provides the common behaviour of a comparator-ordered navigable set. Each NavigableSet method
 * passes a fixed operation code and its arguments to one private dispatcher. That dispatcher
 * reduces the code by a key-dependent divisor and switches on the remainder. Some cases answer
 * directly from the comparator or an iterator. Others build range views, or re-enter dispatch with
 * further codes that this class, a subclass override or the superclass handles. Codes with no case
 * fall through to the superclass, and the descending view is cached and linked back to this set.
 */
package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.SortedSet;

/**
 * Skeletal {@link NavigableSet} ordered by a comparator. The set operations
 * are routed through {@link #dispatch(int, Object...)} by operation code.
 *
 * @param <E> the type of elements maintained by this set
 */
@KeepMarker4
public abstract class AbstractNavigableSet<E> extends BaseListAdapter<E>  implements SortedIterable<E>, NavigableSet<E> {
    /**
     * The comparator used to maintain order in this set.
     */
    @KeepMarker4
    public final transient Comparator<? super E> comparator;

    /**
     * The descending view of this set.  Initialized upon first use.
     */
    @KeepMarker4
    public transient AbstractNavigableSet<E> descendingView;

    /**
     * Constructs a set backed by the specified comparator.
     *
     * @param comparator the comparator that will be used to order this set
     */
    @KeepMarker4
    public AbstractNavigableSet(Comparator<? super E> comparator) {
        // The comparator is stored exactly as given, and every ordering check and range validation
        // in this class goes through it.
        this.comparator = comparator;
    }

    /**
     * Performs the set operation selected by the given operation code.
     */
    private Object dispatchOp(
        final int opCode,
        final Object... opParams
    ) {
        // The case is picked by the remainder of the op code divided by a value built from
        // KeyState.key(), and that same reduced value is what the default case forwards.
        final int sum = opCode % (0x4f9f5f50 ^ KeyState.key());
        switch (sum) {
            case 3:
                // Compares the two parameters with this set's comparator and returns the int
                // result boxed.
                return comparator.compare((E) opParams[0], (E) opParams[1]);
            case 1517:
                // Takes the inclusive tail view starting at the given element and hands it to
                // WeightedGroup.dispatchCall, returning whatever that call returns.
                return WeightedGroup.dispatchCall(245572, (AbstractNavigableSet<E>) tailSet((E) opParams[0], true), null);
            case 1562:
                return comparator;
            case 1650:
                // Re-enters dispatch with another code and casts the iterator it yields to
                // ReadOnlyIterator4.
                return (ReadOnlyIterator4) dispatch(161162);
            case 1654:
                // the descending view is created lazily and linked back to this set
                if (descendingView == null) {
                    // Linking the new view back means the descending view of the descending view
                    // is this set itself, so no third copy is built.
                    descendingView = (AbstractNavigableSet<E>) dispatch(172672);
                    descendingView.descendingView = this;
                }
                return descendingView;
            case 1808:
                // Returns the first element the ascending iterator yields, so the behaviour on an
                // empty set is whatever that iterator's next() does.
                return ((ReadOnlyIterator4) iterator()).next();
            case 1814:
                // Reads the greatest element of the inclusive head view by taking the first item
                // of its descending iterator through ChannelMessageHandler.nextOrNull.
                return ChannelMessageHandler.nextOrNull(26861, (ReadOnlyIterator4) ((AbstractNavigableSet<E>) headSet((E) opParams[0], true)).descendingIterator(), null);
            case 2184:
                // Checks the bound through ButtonEnabledObserver.requireNonNull before
                // re-dispatching it together with the inclusive flag.
                return (AbstractNavigableSet<E>) dispatch(11515, ButtonEnabledObserver.requireNonNull(253244, (E) opParams[0]), (boolean) opParams[1]);
            case 2185:
                // Builds an exclusive head view, the form that SortedSet's one-argument headSet
                // describes.
                return (AbstractNavigableSet<E>) headSet((E) opParams[0], false);
            case 2190:
                // Same as the inclusive tail case above, but the given element itself is excluded.
                return WeightedGroup.dispatchCall(245572, (AbstractNavigableSet<E>) tailSet((E) opParams[0], false), null);
            case 2334:
                return (ReadOnlyIterator4) dispatch(161164);
            case 2458:
                return ((ReadOnlyIterator4) descendingIterator()).next();
            case 2487:
                // Greatest element of the exclusive head view, so the bound itself can never be
                // returned.
                return ChannelMessageHandler.nextOrNull(26861, (ReadOnlyIterator4) ((AbstractNavigableSet<E>) headSet((E) opParams[0], false)).descendingIterator(), null);
            case 2963:
                // Both of these operations reject every call.
                throw new UnsupportedOperationException();
            case 2966:
                throw new UnsupportedOperationException();
            case 3360: {
                final E fromElement = (E) opParams[0];
                final boolean fromInclusive = (boolean) opParams[1];
                final E toElement = (E) opParams[2];
                final boolean toInclusive = (boolean) opParams[3];
                ButtonEnabledObserver.requireNonNull(253244, fromElement);
                ButtonEnabledObserver.requireNonNull(253244, toElement);
                // Bounds out of order, such as 5 then 3 under natural ordering, are rejected
                // before any view is built, while equal bounds pass.
                if (comparator.compare(fromElement, toElement) > 0) {
                    throw new IllegalArgumentException();
                }
                return (AbstractNavigableSet<E>) dispatch(211040, fromElement, fromInclusive, toElement, toInclusive);
            }
            case 3361:
                // Builds a half-open range that includes from and excludes to, so the bounds 2 and
                // 5 keep 2, 3 and 4.
                return (AbstractNavigableSet<E>) subSet((E) opParams[0], true, (E) opParams[1], false);
            case 3404:
                return (AbstractNavigableSet<E>) dispatch(
                    303129, ButtonEnabledObserver.requireNonNull(253244, (E) opParams[0]), (boolean) opParams[1]);
            case 3405:
                return (AbstractNavigableSet<E>) tailSet((E) opParams[0], true);
            default:
                // Forwards the reduced value rather than the raw op code.
                return super.dispatch(sum, opParams);
        }
    }

    @Override
    public Object dispatch(int opCode, Object... opParams) {
        return dispatchOp(opCode, opParams);
    }

    @Override
    @KeepMarker4
    public E ceiling(E e) {
        return (E) dispatchOp(327662, e);
    }

    @Override
    @KeepMarker4
    public Comparator<? super E> comparator() {
        return  (Comparator<? super E>) dispatchOp(212597);
    }

    @Override
    public Iterator descendingIterator() {
        return (Iterator) dispatchOp(28509);
    }

    @Override
    public NavigableSet descendingSet() {
        return (NavigableSet) dispatchOp(366169);
    }

    @Override
    @KeepMarker4
    public E first() {
        return (E) dispatchOp(132266);
    }

    @Override
    @KeepMarker4
    public E floor(E e) {
        return (E) dispatchOp(193664, e);
    }

    @Override
    public NavigableSet headSet(Object toElement, boolean inclusive) {
       return (NavigableSet) dispatchOp(59739,  toElement,  inclusive);
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return (SortedSet) dispatchOp(128806, toElement);
    }

    @Override
    @KeepMarker4
    public E higher(E e) {
        return (E) dispatchOp(228573, e);
    }

    @Override
    public Iterator iterator() {
        return ((Iterator) dispatchOp(105933));
    }

    @Override
    @KeepMarker4
    public E last() {
        return (E) dispatchOp(21643);
    }

    @Override
    @KeepMarker4
    public E lower(E e) {
        return  (E) dispatchOp(21672, e);
    }

    @Override
    @Deprecated
    @KeepMarker4
    public final E pollFirst() {
        // pollFirst and pollLast are final, so a subclass cannot replace them here and can only
        // change their outcome through dispatch.
        return (E) dispatchOp(64355);
    }

    @Override
    @Deprecated
    @KeepMarker4
    public final E pollLast() {
        return (E) dispatchOp(87380);
    }

    @Override
    public NavigableSet subSet(Object fromElement, boolean fromInclusive,
                               Object toElement, boolean toInclusive) {
        return (NavigableSet) dispatchOp(317994,fromElement,fromInclusive,toElement,  toInclusive);
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return (SortedSet) dispatchOp(199048, fromElement,  toElement);
    }

    @Override
    public NavigableSet tailSet(Object fromElement, boolean inclusive) {
        return (NavigableSet) dispatchOp(91655, fromElement,  inclusive);
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return (SortedSet) dispatchOp(348735, fromElement);
    }
}

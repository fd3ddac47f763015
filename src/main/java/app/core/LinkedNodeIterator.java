/*
 * Walks a chain of EntryNode objects from next towards last and exposes it as a plain Iterator.
 * Each step to a successor goes through invoke(345332, ...) and stops once the current node is
 * last. A removal hook, case 3162, keeps next and last pointing at nodes still in the chain when
 * one is dropped. Requests are reduced modulo a key-derived divisor, and unknown codes return
 * null.
 */
package app.core;

import java.util.Iterator;

@KeepMarker4
public abstract class LinkedNodeIterator<K, V> implements Iterator, Dispatchable43<K, V>
{
    /**
     * End of the walk. It is moved back through request 7675 when its node is removed.
     */
    @KeepMarker4
    public EntryNode<K, V> last;
    /**
     * The node the next call to next() returns; null means the walk is exhausted.
     */
    @KeepMarker4
    public EntryNode<K, V> next;

    @KeepMarker4
    public LinkedNodeIterator(EntryNode<K, V> firstNode, EntryNode<K, V> reusableEntry) {
        last = reusableEntry;
        next = firstNode;
    }

    public Object dispatch(int param_selector, Object... args) {
        switch (param_selector % (0x4f9f5f50 ^ KeyState.key()))
        {
            case 6: {
                // Returns null when current is already last, or when there is no last. For a
                // one-node chain next == last, so hasNext is true for that node and the step after
                // it yields null.
                EntryNode<K, V> current = next;
                EntryNode<K, V> end = last;
                return current != end && end != null ? (EntryNode) invoke(345332, current) : null;
            }

            case 2168: {
                return next != null;
            }

            case 2608: {
                // Returns the current node and advances. When next is null, p is null and is
                // returned as is.
                EntryNode<K, V> p = next;
                next = nextNode();
                return p;
            }

            case 3162: {
                // Called when node p leaves the chain. A lone node clears both ends; otherwise
                // last steps back through 7675 if it was p, and next advances if it was p.
                EntryNode<K, V> p = (EntryNode<K, V>) args[0];

                if (last == p && next == p) {
                    next = null;
                    last = null;
                }
                EntryNode<K, V> end = last;
                if (end == p) {
                    last = (EntryNode<K, V>) invoke(7675, end);
                }
                if (next == p) {
                    next = nextNode();
                }
                return null;
            }

            default: return null;
        }
    }

    public Object invoke(int request, Object... args) {
        return dispatch(request, args);
    }

    @Override
    public boolean hasNext() {
        return (Boolean) dispatch(247736);
    }

    @Override
    public Object next() {
        return dispatch(240502);
    }

    /** As Iterator's own default: these iterators remove nothing (Kotlin subclasses need it declared). */
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * Shared by next() and the removal hook to compute the successor of next.
     */
    @KeepMarker4
    private EntryNode<K, V> nextNode() {
        return (EntryNode<K, V>) this.dispatch(253248);
    }
}

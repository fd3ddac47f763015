/*
 * A list base whose mutators can be switched off. Every public List method passes a fixed code
 * into dispatchList, which reduces it by a key-derived modulus. Mutating cases make a nested
 * invoke call before handing the work to AbstractList, while equals and hashCode are computed
 * directly. The lock is the isMutable flag: one case throws UnsupportedOperationException when it
 * is false, one clears it and one reports it.
 */
package app.core;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

@KeepMarker4
public abstract class LockedList<E> extends AbstractList<E> implements
        IndexedList2<E> {
    /**
     * Only the clearing case in this class writes it, and nothing here sets it back to true, so
     * locking is one-way from within the class.
     */
    public boolean isMutable = true;

    @SuppressWarnings("unchecked")
    private Object dispatchList(final int code, final Object... args) {
        // Stays null for cases that only check or change the flag.
        Object result = null;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
        case 2:
            // Rejects changes once the list has been locked.
            if (!isMutable) {
                throw new UnsupportedOperationException();
            }
            break;
        // Locks the list, so later calls that reach the guard case throw.
        case 291:
            isMutable = false;
            break;
        case 1282:
            // Boxed as a Boolean so callers can cast the Object result.
            result = isMutable;
            break;
        case 1358: {
            int index = (Integer) args[0];
            Object element = args[1];
            // The nested call comes first, so an exception from it stops the change before
            // AbstractList sees it.
            invoke(84416);
            super.add(index, (E) element);
            break;
        }
        case 1360: {
            Object element = args[0];
            invoke(322310);
            result = super.add((E) element);
            break;
        }
        case 1361: {
            int index = (Integer) args[0];
            Collection collection = (Collection) args[1];
            invoke(191852);
            result = super.addAll(index, collection);
            break;
        }
        case 1362: {
            Collection collection = (Collection) args[0];
            invoke(353006);
            result = super.addAll(collection);
            break;
        }
        case 1540:
            invoke(84416);
            super.clear();
            break;
        case 1749: {
            Object other = args[0];
            boolean equal = true;
            // A list compared with itself is equal without looking at any element.
            if (other != this) {
                if (!(other instanceof List)) {
                    equal = false;
                } else if (!(other instanceof RandomAccess)) {
                    equal = super.equals(other);
                } else {
                    List list = (List) other;
                    int size = size();
                    // Different sizes give false at once; equal sizes compare index by index and
                    // stop at the first mismatch.
                    if (size == list.size()) {
                        for (int i = 0; i < size; i = StepMath.plus(i, 1)) {
                            // Calls equals on this list's element, not on the other list's.
                            if (!get(i).equals(list.get(i))) {
                                equal = false;
                                break;
                            }
                        }
                    } else {
                        equal = false;
                    }
                }
            }
            result = equal;
            break;
        }
        case 2175: {
            int size = size();
            // Starts at 1 and folds each element in as hash*31 + element hash, the java.util.List
            // formula, so equal lists hash alike across List types. For elements hashing to 2 and
            // 3 the result is (31+2)*31+3 = 1026.
            int hash = 1;
            for (int i = 0; i < size; i++) {
                hash = hash * 31 + get(i).hashCode();
            }
            result = hash;
            break;
        }
        case 3113: {
            int index = (Integer) args[0];
            invoke(260918);
            result = super.remove(index);
            break;
        }
        case 3116: {
            Object element = args[0];
            invoke(329984);
            result = super.remove(element);
            break;
        }
        case 3118: {
            Collection collection = (Collection) args[0];
            invoke(99764);
            result = super.removeAll(collection);
            break;
        }
        case 3155: {
            Collection collection = (Collection) args[0];
            invoke(145808);
            result = super.retainAll(collection);
            break;
        }
        case 3223: {
            int index = (Integer) args[0];
            Object element = args[1];
            invoke(253244);
            result = super.set(index, (E) element);
            break;
        }
        // Unknown reduced codes return null without touching the list.
        default:
            return null;
        }
        return result;
    }

    public Object invoke(final int code, final Object... args) {
        return dispatchList(code, args);
    }

    @Override
    @KeepMarker4
    public void add(int index, E element) {
        // Each override sends one fixed code. The Boolean and Integer casts below unbox the
        // result, so they rely on the code reaching a case that fills it in.
        dispatchList(285296, index, element);
    }

    @Override
    @KeepMarker4
    public boolean add(E element) {
        return (Boolean) dispatchList(47404, element);
    }

    @Override
    @KeepMarker4
    public boolean addAll(int index, Collection<? extends E> collection) {
        return (Boolean) dispatchList(5198, index, collection);
    }

    @Override
    @KeepMarker4
    public boolean addAll(Collection<? extends E> collection) {
        return (Boolean) dispatchList(239256, collection);
    }

    @Override
    public void clear() {
        dispatchList(155020);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatchList(166740, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchList(48219);
    }

    @SuppressWarnings("unchecked")
    @Override
    @KeepMarker4
    public E remove(int index) {
        return (E) dispatchList(106712, index);
    }

    @Override
    public boolean remove(Object element) {
        return (Boolean) dispatchList(160433, element);
    }

    @Override
    @KeepMarker4
    public boolean removeAll(Collection<?> collection) {
        return (Boolean) dispatchList(348448, collection);
    }

    @Override
    @KeepMarker4
    public boolean retainAll(Collection<?> collection) {
        return (Boolean) dispatchList(267908, collection);
    }

    @SuppressWarnings("unchecked")
    @Override
    @KeepMarker4
    public E set(int index, E element) {
        return (E) dispatchList(110659, index, element);
    }
}

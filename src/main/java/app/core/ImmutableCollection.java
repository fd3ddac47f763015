/*
 * Base for read-only collections in which the public methods pass fixed selectors to dispatchCall,
 * whose branches copy elements out, build arrays, or throw UnsupportedOperationException for
 * mutation. The branch reached depends on the selector reduced against KeyState.key(). Subclasses
 * supply contains and may override the public dispatch, which the iterator and array branches call
 * back into.
 */
package app.core;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@KeepMarker4
public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {

    // Maps an encoded selector onto the collection operation it stands for.
    private Object dispatchCall(int selector, Object... objArr) {
        Object obj = null;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 9:
                Object[] dest2 = (Object[]) objArr[0];
                int dstOffset2 = ((Integer) objArr[1]).intValue();
                Iterator it = (ReadOnlyIterator4) iterator();
                // Copies from the iterator into dest starting at the given offset and returns the
                // next free index; three elements at offset 2 fill slots 2 to 4 and return 5.
                while (it.hasNext()) {
                    dest2[dstOffset2] = it.next();
                    dstOffset2++;
                }
                obj = Integer.valueOf(dstOffset2);
                break;
            case 11:
                // Empty collections skip toArray() entirely; others pass the array it returns to
                // Aqk.P.
                if (isEmpty()) {
                    return Aqk.k();
                }
                return Aqk.P(toArray());
            case 12:
                obj = null;
                break;
            case 13:
                throw new UnsupportedOperationException();
            case 14:
                throw new UnsupportedOperationException();
            case 1360: {
                Object element = (Object) objArr[0];
                throw new UnsupportedOperationException();
            }
            case 1362: {
                Collection<? extends E> elements = (Collection) objArr[0];
                throw new UnsupportedOperationException();
            }
            case 1540:
                throw new UnsupportedOperationException();
            case 2334:
                obj = (ReadOnlyIterator4) dispatch(180349, new Object[0]);
                break;
            case 3116: {
                Object element = (Object) objArr[0];
                throw new UnsupportedOperationException();
            }
            case 3118: {
                Collection<?> elements = (Collection) objArr[0];
                throw new UnsupportedOperationException();
            }
            case 3155: {
                Collection<?> elements = (Collection) objArr[0];
                throw new UnsupportedOperationException();
            }
            case 3447:
                // Passing the shared zero-length EMPTY makes the typed branch allocate a
                // right-sized Object[] whenever the collection has elements.
                obj = toArray(EMPTY);
                break;
            case 3448:
                Object[] other2 = (Object[]) objArr[0];
                obj = other2;
                Object obj12 = (Object) ButtonEnabledObserver.requireNonNull(253244, obj);
                int size = size();
                // When the caller's array is too small, a backing array obtained from dispatch is
                // copied over the range between the two indices dispatch reports, keeping the
                // caller's array class, and returned at once.
                if (other2.length < size) {
                    Object[] internalArray = (Object[]) dispatch(145818, new Object[0]);
                    if (internalArray != null) {
                        obj = Arrays.copyOfRange(internalArray, ((Integer) dispatch(65242)).intValue(), ((Integer) dispatch(345344)).intValue(), ((Object[]) obj).getClass());
                        break;
                    }
                    obj = (Object[]) Array.newInstance(obj.getClass().getComponentType(), size);
                } else if (other2.length > size) {
                    // A larger caller array gets a null just past the last element, following the
                    // Collection.toArray contract; size 2 in a length-5 array nulls slot 2.
                    other2[size] = null;
                }
                ((Integer) dispatch(15357, obj, 0)).intValue();
                break;
        }
        return obj;
    }

    /**
     * Public and non-final, so subclasses can override it to answer the selectors that the
     * branches here route back through dispatch.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

    /**
     * For an empty collection the array branch returns this same instance, since neither length
     * check fires.
     */
    public static final Object[] EMPTY = new Object[0];

    @Override
    @KeepMarker4
    @Deprecated
    public final boolean add(E e) {
        return ((Boolean) dispatchCall(70426, e)).booleanValue();
    }

    @Override
    @KeepMarker4
    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        return ((Boolean) dispatchCall(339018, collection)).booleanValue();
    }

    @Override
    @KeepMarker4
    @Deprecated
    public final void clear() {
        dispatchCall(170368, new Object[0]);
    }

    @Override
    @KeepMarker4
    @Deprecated
    public final boolean remove(Object obj) {
        return ((Boolean) dispatchCall(306239, obj)).booleanValue();
    }

    @Override
    @KeepMarker4
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        return ((Boolean) dispatchCall(83695, collection)).booleanValue();
    }

    @Override
    @KeepMarker4
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        return ((Boolean) dispatchCall(306278, collection)).booleanValue();
    }

    @Override
    public abstract boolean contains(@NullableDecl @KeepMarker4 Object obj);

    @Override
    public final Object[] toArray() {
        return (Object[]) dispatchCall(187623, new Object[0]);
    }

    @Override
    @KeepMarker4
    public final <T> T[] toArray(T[] tArr) {
        return (T[]) dispatchCall(295060, new Object[]{tArr});
    }

    @Override
    public Iterator iterator() {
        return (Iterator) dispatchCall(67563, new Object[0]);
    }
}

/*
 * Provides a read-only List backed by RegularImmutableList, with views for sublists and reversal,
 * and with iterators. Each public List method forwards a fixed key to dispatchInternal, and the
 * static factories forward to dispatchStatic. In both, the key is reduced modulo a value derived
 * from KeyState.key(), and the remainder picks the behaviour. Every mutator throws
 * UnsupportedOperationException. Equality and hashing follow element-by-element List semantics, so
 * these lists can be compared with other List implementations.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/** Implementation of {@link List} with immutable contents. */
@KeepMarker4
public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {

  /**
   * Returns the shared empty list instead of allocating a new one.
   */
  @KeepMarker4
  public static <E> ImmutableList<E> of() {
    return (ImmutableList<E>) dispatchStatic(153487);
  }

  /**
   * Builds a list holding exactly one element.
   */
  @KeepMarker4
  public static <E> ImmutableList<E> of(E element) {
    return (ImmutableList<E>) dispatchStatic(318479, element);
  }

  /**
   * Wraps the whole given array by passing its full length to fromArray.
   */
  @KeepMarker4
  public static <E> ImmutableList<E> copyOf(Object[] elements) {
    return (ImmutableList<E>) dispatchStatic(26875, new Object[]{elements});
  }

  /**
   * Uses only the first maxLength slots of array; a length of zero yields the shared empty list.
   */
  @KeepMarker4
  public static <E> ImmutableList<E> fromArray(Object[] array, int maxLength) {
    return (ImmutableList<E>) dispatchStatic(249422, array, maxLength);
  }

  /**
   * Static factory router; a selector that matches no case returns null.
   */
  public static Object dispatchStatic(int key, Object... args) {
    ImmutableList result;
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
        case 7:
            result = RegularImmutableList.EMPTY;
            break;
        case 8:
            {
                Object element = args[0];
                Object[] elements = new Object[1];
                int index = 0;
                elements[0] = element;
                // Each slot is passed with its index to StatusLineParser before the array is
                // wrapped, so a failure there stops construction.
                for (; index < 1; index = CacheLoadTask.add(index, 1)) {
                    StatusLineParser.dispatchStatic(65234, elements[index], index);
                }
                result = fromArray(elements, 1);
                break;
            }
        // The caller's array is passed straight to fromArray with its full length.
        case 16:
            {
                Object[] array = (Object[]) args[0];
                result = fromArray(array, array.length);
                break;
            }
        case 17:
            {
                Object[] array = (Object[]) args[0];
                int length = (Integer) args[1];
                // Zero length maps to the shared EMPTY instance, so every empty result is the same
                // object.
                result = length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList<>(array, length);
                break;
            }
        default:
            return null;
    }
    return result;
  }

  /**
   * Shared iterator at position 0 over the empty list; the positioned listIterator case returns it
   * for any empty list.
   */
  @KeepMarker4
  public static final ReadOnlyListIterator<Object> EMPTY = new ListSlice<>(RegularImmutableList.EMPTY, 0);

  /**
   * Instance router for the List methods; selectors outside the cases below go to
   * ImmutableCollection.
   */
  private Object dispatchInternal(int key, Object... args) {
    int selector = key % (0x4f9f5f50 ^ KeyState.key());
    Object result;
    switch (selector) {
        case 1:
            {
                int fromIndex = (Integer) args[0];
                int toIndex = (Integer) args[1];
                result = this;
                int size = size();
                // RangeChecks validates fromIndex and toIndex against the size before any view is
                // built.
                RangeChecks.dispatchStatic(333824, fromIndex, toIndex, size);
                int length = toIndex - fromIndex;
                // A range that covers the whole list returns this list itself. For example, size 5
                // with range 1 to 3 gives a WindowList starting at 1 with length 2.
                if (length == size()) {
                    break;
                }
                result = length == 0 ? RegularImmutableList.EMPTY : new WindowList(this, fromIndex, length);
                break;
            }
        case 2:
            result = this;
            // Lists of size 0 or 1 read the same in reverse, so the list itself is returned.
            if (size() <= 1) {
                break;
            }
            result = new ReversedList<>(this);
            break;
        case 9:
            {
                Object[] array = (Object[]) args[0];
                int offset = (Integer) args[1];
                int size = size();
                for (int i = 0; i < size; i = CacheLoadTask.add(i, 1)) {
                    // Copies the elements into array starting at offset; the caller must supply
                    // room for size slots past offset.
                    array[CacheLoadTask.add(offset, i)] = get(i);
                }
                // Returns the next free slot, so offset 2 with 3 elements fills slots 2 to 4 and
                // returns 5.
                result = ArithmeticKt.add(offset, size);
                break;
            }
        case 10:
            result = (ReadOnlyListIterator) listIterator();
            break;
        case 11:
            result = this;
            break;
        // This case and the three other throwing cases below are mutators; they unbox the index
        // and then always throw UnsupportedOperationException.
        case 1358:
            {
                ((Integer) args[0]).intValue();
                Object element = args[1];
                throw new UnsupportedOperationException();
            }
        case 1361:
            {
                ((Integer) args[0]).intValue();
                Collection elements = (Collection) args[1];
                throw new UnsupportedOperationException();
            }
        // Membership is an index search: a non-negative index means the element is present.
        case 1581:
            result = indexOf(args[0]) >= 0;
            break;
        case 1749:
            {
                Object other = args[0];
                // other is first compared by reference against the value ListSupport returns for
                // this list; a match counts as equal.
                Object self = ListSupport.dispatchStatic(253244, this);
                boolean equal = true;
                matched: {
                    if (other != self) {
                        mismatch: {
                            // Anything that is not a List, or a List of a different size, drops
                            // through to equal = false.
                            if (other instanceof List) {
                                List list = (List) other;
                                int size = size();
                                if (size == list.size()) {
                                    // RandomAccess lists are compared by index; any element
                                    // EqualityHelper rejects leaves through the mismatch label.
                                    if (list instanceof RandomAccess) {
                                        for (int i = 0; i < size; i++) {
                                            if (!(Boolean) EqualityHelper.dispatchStatic(164993, get(i), list.get(i))) {
                                                break mismatch;
                                            }
                                        }
                                        // Leaving the matched block skips the assignment to false,
                                        // so the result stays true.
                                        break matched;
                                    }
                                    // Other lists are walked with their iterator. If the iterator
                                    // runs dry early, or still has elements afterwards, the lists
                                    // are unequal.
                                    int count = size();
                                    Iterator iterator = list.iterator();
                                    int i = 0;
                                    while (i < count) {
                                        if (!iterator.hasNext()) {
                                            break mismatch;
                                        }
                                        E element = get(i);
                                        // (i & 1) + (i | 1) equals i + 1, so i advances by one
                                        // each pass.
                                        i = (i & 1) + (i | 1);
                                        if (!(Boolean) EqualityHelper.dispatchStatic(164993, element, iterator.next())) {
                                            break mismatch;
                                        }
                                    }
                                    if (!iterator.hasNext()) {
                                        break matched;
                                    }
                                }
                            }
                        }
                        // Every path that reaches this line is a mismatch.
                        equal = false;
                    }
                }
                result = equal;
                break;
            }
        // Uses the List hash rule, h = 31 * h + element hash starting from 1. Elements hashing to
        // 2 and 3 give 1*31+2 = 33, then 33*31+3 = 1026.
        case 2175:
            {
                int size = size();
                int hash = 1;
                for (int i = 0; i < size; i++) {
                    int scaled = hash * 31;
                    int elementHash = get(i).hashCode();
                    // (a & b) + (a | b) is a + b, and the double complement leaves the value
                    // unchanged.
                    hash = ~~((scaled & elementHash) + (scaled | elementHash));
                }
                result = hash;
                break;
            }
        case 2245:
            {
                Object target = args[0];
                int found = -1;
                // A null target returns -1 without scanning; otherwise the lowest index whose
                // element equals target is returned.
                if (target != null) {
                    int size = size();
                    int i = 0;
                    if (target == null) {
                        for (; i < size; i = (i & 1) + (i | 1)) {
                            if (get(i) == null) {
                                found = i;
                                break;
                            }
                        }
                    } else {
                        for (; i < size; i = (i & 1) + (i | 1)) {
                            if (target.equals(get(i))) {
                                found = i;
                                break;
                            }
                        }
                    }
                }
                result = found;
                break;
            }
        // Iteration is delegated back through dispatch with a fixed key, and the result is cast to
        // a read-only iterator.
        case 2334:
            result = (ReadOnlyIterator) dispatch(333829);
            break;
        case 2460:
            {
                Object target = args[0];
                int found = -1;
                // Same as the forward search but scans from the last index down, so the highest
                // matching index is found first; a null target gives -1.
                if (target != null) {
                    if (target == null) {
                        for (int i = size() - 1; i >= 0; i--) {
                            if (get(i) == null) {
                                found = i;
                                break;
                            }
                        }
                    } else {
                        for (int i = size() - 1; i >= 0; i--) {
                            if (target.equals(get(i))) {
                                found = i;
                                break;
                            }
                        }
                    }
                }
                result = found;
                break;
            }
        // The no-argument list iterator starts at position 0.
        case 2475:
            result = (ReadOnlyListIterator) listIterator(0);
            break;
        case 2476:
            {
                int position = (Integer) args[0];
                int size = size();
                ((Integer) BinderHolder.checkIndex(191852, position, size)).intValue();
                // Empty lists reuse the shared EMPTY iterator; otherwise a ListSlice starts at
                // position.
                result = isEmpty() ? EMPTY : new ListSlice<>(this, position);
                break;
            }
        case 3113:
            {
                ((Integer) args[0]).intValue();
                throw new UnsupportedOperationException();
            }
        case 3223:
            {
                ((Integer) args[0]).intValue();
                Object element = args[1];
                throw new UnsupportedOperationException();
            }
        // Sublist requests are routed again through dispatch with another fixed key, and the
        // result is cast to ImmutableList.
        case 3354:
            {
                int fromIndex = (Integer) args[0];
                int toIndex = (Integer) args[1];
                result = (ImmutableList) dispatch(337657, fromIndex, toIndex);
                break;
            }
        default:
            return super.dispatch(selector, args);
    }
    return result;
  }

  @Override
  public Object dispatch(int key, Object... args) {
    return dispatchInternal(key, args);
  }

  /**
   * Each override below forwards to dispatchInternal with a fixed key, and the modulo step picks
   * the case; all mutators end in UnsupportedOperationException.
   */
  @Override
  @Deprecated
  @KeepMarker4
  public final void add(int index, E element) {
    dispatchInternal(269948, index, element);
  }

  @Override
  @Deprecated
  @KeepMarker4
  public final boolean addAll(int index, Collection<? extends E> elements) {
    return (Boolean) dispatchInternal(315995, index, elements);
  }

  @Override
  public boolean contains(@NullableDecl @KeepMarker4 Object object) {
    return (Boolean) dispatchInternal(250986, object);
  }

  @Override
  public boolean equals(@NullableDecl @KeepMarker4 Object object) {
    return (Boolean) dispatchInternal(316383, object);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatchInternal(297624);
  }

  @Override
  public int indexOf(@NullableDecl @KeepMarker4 Object object) {
    return (Integer) dispatchInternal(320716, object);
  }

  @Override
  public Iterator iterator() {
    return (Iterator) dispatchInternal(351501);
  }

  @Override
  public int lastIndexOf(@NullableDecl @KeepMarker4 Object object) {
    return (Integer) dispatchInternal(175125, object);
  }

  @Override
  public ListIterator listIterator() {
    return (ListIterator) dispatchInternal(378501);
  }

  @Override
  public ListIterator listIterator(int index) {
    return (ListIterator) dispatchInternal(159793, index);
  }

  @Override
  @Deprecated
  @KeepMarker4
  public final E remove(int index) {
    return (E) dispatchInternal(187289, index);
  }

  @Override
  @Deprecated
  @KeepMarker4
  public final E set(int index, E element) {
    return (E) dispatchInternal(225769, index, element);
  }

  @Override
  public List subList(int fromIndex, int toIndex) {
    return (List) dispatchInternal(333336, fromIndex, toIndex);
  }

}

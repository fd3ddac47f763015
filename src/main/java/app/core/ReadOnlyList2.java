/*
 * Presents a List through an unmodifiable view and routes each method it overrides through one
 * private key-based dispatch. The constructor wraps the given list with
 * Collections.unmodifiableList, so reads reflect later changes to that list while add, remove,
 * set, clear and the other mutators throw UnsupportedOperationException. Each public method passes
 * a fixed key and its arguments; dispatch reduces the key modulo a runtime divisor and the
 * remainder picks the matching delegate call. Results come back as Object and the public methods
 * cast them, unboxing primitive returns.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@KeepMarker4
public final class ReadOnlyList2<E> implements List<E>, RandomAccess {
  /**
   * Holds the unmodifiable view, not the caller's list, so code reaching delegate directly is also
   * refused mutation.
   */
  @KeepMarker4 public final List<E> delegate;

  @KeepMarker4
  public ReadOnlyList2(List<E> delegate) {
    // A view, not a copy: changes made through the original reference stay visible through this
    // list.
    this.delegate = Collections.unmodifiableList(delegate);
  }

  @KeepMarker4 @Override public void add(int location, @KeepMarker4 @NonNull E object) {
    // Mutators still go through dispatch and reach the view, which throws
    // UnsupportedOperationException for them.
    dispatch(197045, location, object);
  }

  @KeepMarker4 @Override public boolean add(@KeepMarker4 @NonNull E object) {
    // The result is unboxed, so an unmatched remainder, for which dispatch returns null, throws
    // NullPointerException here rather than returning false.
    return (Boolean) dispatch(327505, object);
  }

  @KeepMarker4 @Override public boolean addAll(int location,
                                         @KeepMarker4 @NonNull Collection<? extends E> collection) {
    return (Boolean) dispatch(147167, location, collection);
  }

  @KeepMarker4 @Override public boolean addAll(@KeepMarker4 @NonNull Collection<? extends E> collection) {
    return (Boolean) dispatch(66591, collection);
  }

  @Override public void clear() {
    // new Object[0] supplies an empty args array for operations that take no arguments.
    dispatch(312337, new Object[0]);
  }

  @Override public boolean contains(@KeepMarker4 @Nullable Object object) {
    return (Boolean) dispatch(247149, object);
  }

  @KeepMarker4 @Override public boolean containsAll(@KeepMarker4 @NonNull Collection<?> collection) {
    return (Boolean) dispatch(70648, collection);
  }

  @Override public boolean equals(@KeepMarker4 @Nullable Object object) {
    // Equality and hashing are answered by the view, which compares by the contents of the wrapped
    // list.
    return (Boolean) dispatch(285687, object);
  }

  @KeepMarker4 @NonNull @Override public E get(int location) {
    return (E) dispatch(143840, location);
  }

  @Override public int hashCode() {
    return (Integer) dispatch(312972, new Object[0]);
  }

  @Override public int indexOf(@KeepMarker4 @Nullable Object object) {
    return (Integer) dispatch(67474, object);
  }

  @Override public boolean isEmpty() {
    return (Boolean) dispatch(213327, new Object[0]);
  }

  @KeepMarker4 @NonNull @Override public Iterator<E> iterator() {
    // Iterators come from the view, so their remove and, for list iterators, set and add are
    // refused too.
    return (Iterator<E>) dispatch(324642, new Object[0]);
  }

  @Override public int lastIndexOf(@KeepMarker4 @Nullable Object object) {
    return (Integer) dispatch(10134, object);
  }

  @KeepMarker4 @NonNull @Override public ListIterator<E> listIterator() {
    return (ListIterator<E>) dispatch(359316, new Object[0]);
  }

  @KeepMarker4 @NonNull @Override public ListIterator<E> listIterator(int location) {
    return (ListIterator<E>) dispatch(17824, location);
  }

  @KeepMarker4 @Override public E remove(int location) {
    // The index travels boxed; dispatch unboxes it with an int cast so that List.remove(int) is
    // chosen rather than remove(Object).
    return (E) dispatch(321584, location);
  }

  @Override public boolean remove(@KeepMarker4 @Nullable Object object) {
    // The argument stays an Object, so this reaches remove(Object).
    return (Boolean) dispatch(225662, object);
  }

  @KeepMarker4 @Override public boolean removeAll(@KeepMarker4 @NonNull Collection<?> collection) {
    return (Boolean) dispatch(49162, collection);
  }

  @KeepMarker4 @Override public boolean retainAll(@KeepMarker4 @NonNull Collection<?> collection) {
    return (Boolean) dispatch(152798, collection);
  }

  @KeepMarker4 @NonNull @Override public E set(int location, @KeepMarker4 @NonNull E object) {
    return (E) dispatch(275650, location, object);
  }

  @Override public int size() {
    return (Integer) dispatch(337137, new Object[0]);
  }

  @KeepMarker4 @NonNull @Override public List<E> subList(int start, int end) {
    // A sublist of an unmodifiable view is itself unmodifiable.
    return (List<E>) dispatch(268107, start, end);
  }

  @KeepMarker4 @Nullable @Override public Object[] toArray() {
    return (Object[]) dispatch(3447, new Object[0]);
  }

  @KeepMarker4 @Override public <T> T[] toArray(@KeepMarker4 @Nullable T[] contents) {
    // The array is wrapped in a one-element Object[] so varargs does not take contents as the
    // whole argument list; dispatch then reads it as args[0].
    return (T []) dispatch(321919, new Object[]{contents});
  }


  // the key is reduced modulo a runtime value before the operation is chosen
  private Object dispatch(int k, Object... args) {
    // The remainder must equal a case label exactly; any other value falls through to return null.
    switch (k % (0x4f9f5f50 ^ KeyState.key())) {
      case 1358:
        // void add has no result, so this case breaks and dispatch returns null, which the void
        // public method ignores.
        delegate.add(
                (Integer) args[0]
                ,
                (E) args[1]
        );
        break;

      case 1360:
        return (Boolean) delegate.add(
                (E) args[0]
        );

      case 1361:
        return (Boolean) delegate.addAll(
                (Integer) args[0]
                ,
                (Collection<? extends E>) args[1]
        );

      case 1362:
        return (Boolean) delegate.addAll(
                (Collection<? extends E>) args[0]
        );

      case 1540:
        delegate.clear();
        break;

      case 1581:
        return (Boolean) delegate.contains(
                (Object) args[0]
        );

      case 1582:
        return (Boolean) delegate.containsAll(
                (Collection<?>) args[0]
        );

      case 1749:
        return (Boolean) delegate.equals(
                (Object) args[0]
        );

      case 1871:
        // (Integer) args[0] unboxes to int here, so get(int) is the overload used.
        return (E) delegate.get(
                (Integer) args[0]
        );

      case 2175:
        return (Integer) delegate.hashCode();

      case 2245:
        return (Integer) delegate.indexOf(
                (Object) args[0]
        );

      case 2292:
        return (Boolean) delegate.isEmpty();

      case 2334:
        return (Iterator<E>) delegate.iterator();

      case 2460:
        return (Integer) delegate.lastIndexOf(
                (Object) args[0]
        );

      case 2475:
        return (ListIterator<E>) delegate.listIterator();

      case 2476:
        return (ListIterator<E>) delegate.listIterator(
                (Integer) args[0]
        );

      case 3113:
        return (E) delegate.remove(
                (int) (Integer) args[0]
        );

      case 3116:
        return (Boolean) delegate.remove(
                (Object) args[0]
        );

      case 3118:
        return (Boolean) delegate.removeAll(
                (Collection<?>) args[0]
        );

      case 3155:
        return (Boolean) delegate.retainAll(
                (Collection<?>) args[0]
        );

      case 3223:
        return (E) delegate.set(
                (Integer) args[0]
                ,
                (E) args[1]
        );

      case 3318:
        return (Integer) delegate.size();

      case 3354:
        return (List<E>) delegate.subList(
                (Integer) args[0]
                ,
                (Integer) args[1]
        );

      case 3447:
        return (Object[]) delegate.toArray();

      case 3448:
        // Under the List.toArray contract, the caller's array is filled and returned if it is
        // large enough; otherwise a new array of its runtime type is returned.
        return delegate.toArray(
                (Object[]) args[0]
        );

    }
    return null;
  }

  public Object invoke(int k, Object... args) {
    // Lets any caller run dispatch with a raw key, outside the List methods.
    return dispatch(k, args);
  }

}

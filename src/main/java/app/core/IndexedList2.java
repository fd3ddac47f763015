/*
 * List type marked RandomAccess that adds an integer-id dispatch method.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

@KeepMarker4
public interface IndexedList2<E> extends List<E>, RandomAccess {
   Object dispatch(int id, Object... args);
}

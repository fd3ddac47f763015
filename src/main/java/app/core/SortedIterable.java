/*
 * Iterable that also exposes the comparator ordering its elements and an opcode dispatch entry.
 */
package app.core;

import java.util.Comparator;

@KeepMarker4
public interface SortedIterable<T> extends Iterable<T> {

    @KeepMarker4
    Comparator<? super T> comparator();

    Object dispatch(int opcode, Object... args);
}

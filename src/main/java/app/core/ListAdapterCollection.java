package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;

/** The values of the map behind an ArrayBackedCollection2 (entry offset 1), as a collection. */
@KeepMarker4
public class ListAdapterCollection<K, V> extends AbstractCollection<V> {

    public final ArrayBackedCollection2<K, V> map;

    public ListAdapterCollection(ArrayBackedCollection2<K, V> map) {
        this.map = map;
    }

    @Override
    public Iterator<V> iterator() {
        return new PagedIterator<V>(map, 1);
    }

    @Override
    public int size() {
        return (Integer) map.dispatch(4);
    }
}

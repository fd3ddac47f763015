package app.core;

import java.util.Iterator;
import java.util.Map;

/**
 * The iterator of a SafeIterableMap (its case 4) that also reaches the entries put while it walks:
 * it starts before the head, and the map tells it of each entry it removes (3162, as it tells its
 * other iterators) so that it steps back from a removed current entry.
 */
@KeepMarker4
public class AdditionsIterator<K, V> implements Iterator<Map.Entry<K, V>>, Dispatchable43<K, V> {
    public final SafeIterableMap<K, V> map;
    public EntryNode<K, V> current;
    public boolean beforeStart = true;

    public AdditionsIterator(SafeIterableMap<K, V> map) {
        this.map = map;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 3162: {
                EntryNode<K, V> removed = (EntryNode<K, V>) args[0];
                if (removed == current) {
                    current = current.prev;
                    beforeStart = current == null;
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean hasNext() {
        if (beforeStart) {
            return map.head != null;
        }
        return current != null && current.next != null;
    }

    @Override
    public Map.Entry<K, V> next() {
        if (beforeStart) {
            beforeStart = false;
            current = map.head;
        } else {
            current = current != null ? current.next : null;
        }
        return current;
    }
}

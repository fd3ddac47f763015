/*
 * Walks the entries of an ArrayBackedCollection2 by position, and the iterator itself is the
 * current entry, so next hands back this. Every entry access goes through the map's dispatch with
 * the current index: code 2 reads the key (offset 0) or the value (offset 1), 9 sets the value and
 * 8 removes the entry.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The entries of the map behind an ArrayBackedCollection2, for ReadOnlySetView: the iterator is
 * itself the entry at its position (key at offset 0, value at offset 1).
 */
@KeepMarker4
public class EntryIterator implements Iterator<Map.Entry<Object, Object>>, Map.Entry<Object, Object> {

    public final ArrayBackedCollection2<Object, Object> map;

    /**
     * Last valid index, taken as dispatch(4) minus one. A count of 3 gives end 2, and an empty map
     * gives -1, so hasNext is false from the start.
     */
    public int end;

    public int index = -1;

    /**
     * Set by next and cleared by remove, so the accessors and a second remove throw
     * IllegalStateException until next runs again.
     */
    public boolean entryValid;

    public EntryIterator(ArrayBackedCollection2<Object, Object> map) {
        this.map = map;
        this.end = (Integer) map.dispatch(4) - 1;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Map.Entry<Object, Object> next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        index++;
        entryValid = true;
        return this;
    }

    @Override
    public void remove() {
        if (!entryValid) {
            throw new IllegalStateException();
        }
        map.dispatch(8, index);
        // Stepping index and end back by one means the next call to next returns to this same
        // position, and the range shrinks along with the map.
        index--;
        end--;
        entryValid = false;
    }

    @Override
    public Object getKey() {
        if (!entryValid) {
            throw new IllegalStateException();
        }
        return map.dispatch(2, index, 0);
    }

    @Override
    public Object getValue() {
        if (!entryValid) {
            throw new IllegalStateException();
        }
        return map.dispatch(2, index, 1);
    }

    @Override
    public Object setValue(Object value) {
        if (!entryValid) {
            throw new IllegalStateException();
        }
        return map.dispatch(9, index, value);
    }
}

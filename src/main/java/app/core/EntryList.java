/*
 * Presents an ImmutableEntrySet as a read-only list of key-value entries, building each entry when
 * it is asked for. size and get route through dispatch with fixed opcodes; any reduced opcode not
 * matched here goes on to the parent class.
 */
package app.core;

import java.util.AbstractMap;

@KeepMarker4
public final class EntryList extends ArrayBackedList {

    public final ImmutableEntrySet source;

    private Object dispatchEntry(int opcode, Object... args) {
        // The opcode is reduced once, and the parent receives the reduced value, not the raw one.
        int reduced = opcode % (0x4f9f5f50 ^ KeyState.key());
        Object result;
        switch (reduced) {
        case 15:
            result = true;
            return result;
        case 1871:
            int index = ((Integer) args[0]).intValue();
            // length counts pairs, so for index 2 the entry is made from entries[4] as key and
            // entries[5] as value, once the index is checked against that count.
            int length = this.source.length;
            ((Integer) CoroutineState6.checkIndex(299294, Integer.valueOf(index), Integer.valueOf(length))).intValue();
            // Keys and values are stored pairwise in one array.
            result = new AbstractMap.SimpleImmutableEntry<>(this.source.entries[index * 2], this.source.entries[index * 2 + 1]);
            return result;
        case 3318:
            // Size is the pair count, half the number of array slots used.
            result = this.source.length;
            return result;
        }
        return super.dispatch(reduced, args);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchEntry(opcode, args);
    }

    @Override
    public final int size() {
        return (Integer) dispatch(283419);
    }

    public EntryList(ImmutableEntrySet source) {
       this.source = source;
    }

    @Override
    public final Object get(int index) {
        return dispatch(366386, index);
    }

}

/*
 * Immutable set backed by an element array and an optional open-addressed hash table used for
 * membership tests. contains, size, iterator and hashCode each pass a fixed id to
 * dispatchCollection, which selects a case from the id's remainder modulo a value derived from
 * KeyState.key(). Remainders it does not handle go to AbstractSetBase.dispatch. EMPTY2 is a shared
 * instance with no elements and no table.
 */
package app.core;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@KeepMarker4
public final class Xjk<E> extends AbstractSetBase<E> {

    /**
     * With a null hashTable, contains returns false for every argument without probing.
     */
    @KeepMarker4
    public static final Xjk<Object> EMPTY2 = new Xjk<>(new Object[0], 0, null, 0, 0);

    public final transient Object[] elements;

    public final transient Object[] hashTable;

    /**
     * Each index is hash & hashMask and must stay below hashTable.length, so the table needs at
     * least hashMask + 1 slots.
     */
    public final transient int hashMask;

    public final transient int offset;

    /**
     * Only the first size entries of elements are used; the copy and size cases read this field,
     * not elements.length.
     */
    public final transient int size;

    public Xjk(Object[] elements, int offset, Object[] hashTable, int hashMask, int size) {

        this.elements = elements;

        this.hashTable = hashTable;

        this.hashMask = hashMask;

        this.offset = offset;

        this.size = size;
    }

    private Object dispatchCollection(int msgId, Object... args) {
        int caseId = msgId % (0x4F9F5F50 ^ KeyState.key());
        switch (caseId) {
            case 3318:
                return sizeImpl();
            case 2334:
                // Re-enters dispatch with another fixed id, so the branch taken again depends on
                // the key.
                return (ReadOnlyIterator4) dispatch(376036);
            case 2:
                return Aqk.Q(this.elements, this.size);
            case 1581:
                Object object = args[0];
                // A null argument, or a set without a table, is never reported as a member.
                if (object != null && this.hashTable != null) {
                    // Linear probing through the hash table until an empty slot is hit.
                    for (int hash = ((Integer) KeyedEntryIndex.hashOrZero(149645, object)).intValue(); ; ) {
                        int index = hash & this.hashMask;
                        Object candidate = this.hashTable[index];
                        // An empty slot ends the probe, since the object would have been placed at
                        // or before it.
                        if (candidate == null) {
                            return false;
                        }
                        if (candidate.equals(object)) {
                            break;
                        }
                        // (index & 1) + (index | 1) equals index + 1; for example, index 6 gives 0
                        // + 7 = 7, so the probe moves to the next slot and wraps through the mask.
                        hash = (index & 1) + (index | 1);
                    }
                    return true;
                }
                return false;
            case 9:
                Object[] dest = (Object[]) args[0];
                int destPos = ((Integer) args[1]).intValue();
                // Copies the first size elements into dest starting at destPos; dest must have
                // room for them.
                System.arraycopy(this.elements, 0, dest, destPos, this.size);
                return CacheLoadTask.add(destPos, this.size);
            case 10:
                return (ReadOnlyIterator4) ((Aqk) dispatch(107447)).iterator();
            case 12:
                return elements;
            case 2175:
                return offset;
            case 1:
                return true;
            case 15:
                return false;
            case 14:
                return size;
            case 13:
                return 0;
            default:
                // Unhandled cases pass the remainder, not the original id, to the superclass.
                return super.dispatch(caseId, args);
        }
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return dispatchCollection(what, args);
    }

    @Override
    public final boolean contains(@NullableDecl @KeepMarker4 Object obj) {
        return (Boolean) dispatchCollection(308541, obj);
    }

    private int sizeImpl() {
        return this.size;
    }

    @Override
    public final int size() {
        return (Integer) dispatchCollection(237375);
    }

    @Override
    public final Iterator<E> iterator() {
        return (Iterator) dispatchCollection(56052);
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatchCollection(362853);
    }
}

/*
 * Implements a random-access list of strings whose backing ArrayList may hold Strings, ByteChunk
 * objects or byte arrays. Every public List method passes a fixed op code to the private handle,
 * which reduces it modulo a value mixed from KeyState.key(); the remainder picks a case, and
 * remainders with no case go to LockedList.invoke with the reduced code. Cases that insert,
 * remove, clear or set first call dispatch with their own code, and the inserts, removals and
 * clears then bump modCount. Cases that return text convert raw elements to String, and one of
 * them sometimes writes the converted string back into the list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * A list of strings whose elements may also be stored as byte chunks or raw bytes; those are
 * decoded to strings when read.
 */
@KeepMarker4
public final class StringList2 extends LockedList implements ItemList4, RandomAccess {

    private static final StringList2 EMPTY = new StringList2();

    /**
     * EMPTY_VIEW is the same object as EMPTY, typed as the ItemList4 interface.
     */
    private static final ItemList4 EMPTY_VIEW;

    @KeepMarker4
    public final List<Object> items;

    static {
        EMPTY.dispatch(280392);
        EMPTY_VIEW = EMPTY;
    }

    public StringList2() {
        // 10 is only the initial ArrayList capacity; the list grows as needed.
        this(10);
    }

    public StringList2(int size) {
        this(new ArrayList<Object>(size));
    }

    @KeepMarker4
    private StringList2(ArrayList<Object> list) {
        // The given list is used as is, not copied, so the copy case passes in a new list built
        // just for this instance.
        this.items = list;
    }

    /**
     * Converts a stored element (string, byte chunk or byte array) to a string.
     */
    public static Object toText(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 6: {
                Object object = args[0];

                // Any element that is neither a String nor a ByteChunk is cast to byte[], so other
                // types throw ClassCastException.
                if (object instanceof String) {
                    return (String) object;
                } else if (object instanceof ByteChunk) {
                    return (String) ((ByteChunk) object).dispatch(69076);
                } else {
                    return (String) ByteCodec.dispatchCodec(69075, (byte[]) object);
                }
            }
            default:
                return null;
        }
    }

    private Object handle(int op, Object... args) {
        Object result = null;
        int code = op % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 553: {
                int index = (Integer) args[0];
                // Returns the raw stored element without converting it to text.
                result = items.get(index);
                break;
            }
            case 766: {
                // Copy with a larger capacity
                int capacity = (Integer) args[0];
                // A capacity smaller than the current size is rejected. The copy gets its own
                // ArrayList that holds the same element references.
                if (capacity < size()) {
                    throw new IllegalArgumentException();
                }
                ArrayList<Object> list = new ArrayList<>(capacity);
                list.addAll(items);
                result = new StringList2(list);
                break;
            }
            case 1081:
                // A Boolean from dispatch decides whether a ReadOnlyView wrapper or this list
                // itself is returned.
                result = ((Boolean) dispatch(254524)).booleanValue() ? new ReadOnlyView(this) : this;
                break;
            case 1282:
                result = ((Boolean) super.invoke(162436)).booleanValue();
                break;
            case 1358: {
                int position = (Integer) args[0];
                String object = (String) args[1];
                dispatch(130460);
                this.items.add(position, object);
                modCount++;
                break;
            }
            case 1360:
                result = super.add(args[0]);
                break;
            case 1361: {
                int location = (Integer) args[0];
                Collection collection = (Collection) args[1];
                dispatch(134297);

                // When the source is another ItemList4, the list returned by its dispatch is
                // inserted in place of the collection itself.
                Collection source = collection instanceof ItemList4
                        ? (List) ((ItemList4) collection).dispatch(305720)
                        : collection;

                boolean added = items.addAll(location, source);
                modCount++;
                result = added;
                break;
            }
            case 1362: {
                Collection collection = (Collection) args[0];
                // Appending is done as an insert at size(), reusing the positional addAll.
                result = addAll(size(), collection);
                break;
            }
            case 1540: {
                dispatch(161156);
                items.clear();
                modCount = ArithmeticKt.add(modCount, 1);
                break;
            }
            case 1749:
                result = super.equals(args[0]);
                break;
            case 1871: {
                int index = (Integer) args[0];
                Object object = items.get(index);

                if (object instanceof String) {
                    result = (String) object;
                } else if (object instanceof ByteChunk) {
                    ByteChunk chunk = (ByteChunk) object;

                    String string = (String) chunk.dispatch(214882);
                    // The converted text replaces the stored ByteChunk only when the chunk's
                    // dispatch returns true, and a byte array only when the Utf8Codec check does;
                    // otherwise the element is converted again on every read. Writing the string
                    // back does not bump modCount.
                    if ((Boolean) chunk.dispatch(38381)) {
                        items.set(index, string); // replace with the string
                    }

                    result = string;
                } else {
                    byte[] byteArray = (byte[]) object;

                    String string = (String) ByteCodec.dispatchCodec(69075, byteArray);
                    if ((Boolean) Utf8Codec.dispatchStatic(356848, byteArray)) {
                        items.set(index, string); // replace with the string
                    }

                    result = string;
                }
                break;
            }
            case 2175:
                result = super.hashCode();
                break;
            case 2345: {
                ByteChunk object = (ByteChunk) args[0];
                dispatch(333821);
                this.items.add(object);
                modCount++;
                break;
            }
            case 2597:
                // The view exposes the raw stored objects and rejects writes.
                result = Collections.unmodifiableList(items);
                break;
            case 3113: {
                int index = (Integer) args[0];
                dispatch(180341);
                Object removed = items.remove(index);
                modCount = IntMath2.add(modCount, 1);
                // The removed element is converted after removal, so callers get a String whatever
                // form it was stored in.
                result = (String) toText(34539, removed);
                break;
            }
            case 3116:
                result = super.remove(args[0]);
                break;
            case 3118:
                result = super.removeAll((Collection) args[0]);
                break;
            case 3155:
                result = super.retainAll((Collection) args[0]);
                break;
            case 3223: {
                int location = (Integer) args[0];
                // args[1] must be a String or the cast throws. The element it replaces is returned
                // converted to text.
                String object = (String) args[1];
                dispatch(329984);
                result = (String) toText(34539, items.set(location, object));
                break;
            }
            case 3318:
                result = items.size();
                break;
            default:
                // The reduced code, not the original op, is what reaches LockedList.invoke.
                return super.invoke(code, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public final void add(int position, Object object) {
        // Each public override forwards a fixed op code and its arguments to handle and casts the
        // result to the declared return type.
        handle(227741, position, object);
    }

    @Override
    public final boolean add(Object object) {
        return (Boolean) handle(58915, object);
    }

    @Override
    @KeepMarker4
    public final boolean addAll(int location, Collection collection) {
        return (Boolean) handle(166352, location, collection);
    }

    @Override
    @KeepMarker4
    public final boolean addAll(Collection collection) {
        return (Boolean) handle(135657, collection);
    }

    @Override
    public final void clear() {
        handle(273967);
    }

    @Override
    public final boolean equals(Object object) {
        return (Boolean) handle(235806, object);
    }

    @Override
    public final Object get(int index) {
        return handle(197558, index);
    }

    @Override
    public final int hashCode() {
        return (Integer) handle(236232);
    }

    @Override
    public final Object remove(int index) {
        return handle(164267, index);
    }

    @Override
    public final boolean remove(Object object) {
        return (Boolean) handle(125900, object);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return (Boolean) handle(141250, collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return (Boolean) handle(321626, collection);
    }

    @Override
    public final Object set(int location, Object object) {
        return handle(110659, location, object);
    }

    @Override
    public final int size() {
        return (Integer) handle(99243);
    }
}

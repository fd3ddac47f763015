/*
 * Presents a LinkedCollection's entries as a java.util.Set. Each Set method sends a numeric
 * operation code to one private dispatcher. The dispatcher reduces the code modulo a seed-derived
 * value and runs the matching case against the backing collection. Lookups and removals go through
 * the collection's own dispatch, so the view keeps no state besides its reference to that
 * collection, and changes made through the view show up in the collection. A separate static
 * helper writes a SparseArray of floats into a Parcel.
 */
package app.core;

import android.os.Parcel;
import android.util.SparseArray;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

@Keep2
public class EntrySetView extends AbstractSet {
    /**
     * The backing collection. Every case reads or changes it directly, so the view never copies
     * entries.
     */
    public final LinkedCollection map;

    public EntrySetView(LinkedCollection collection) {
        map = collection;
    }

    // Routes an operation code to its implementation.
    private Object dispatchEntrySet(int code, Object... args) {
        Object o = null;
        // The remainder left by the modulus picks the case. A code whose remainder matches no case
        // returns null, which the Boolean and Integer unboxing in the public wrappers cannot
        // accept.
        switch (code % (0x4f9f5f50 ^ BaseSeed.value())) {
            case 1540:
                this.map.clear();
                break;
            case 1581:
                {
                    Object element = args[0];
                    // Non-entries are rejected before the lookup, so the cast to Map.Entry only
                    // runs on real entries. A non-null node from the collection means the entry is
                    // present.
                    o = element instanceof Map.Entry && (EntryNode) this.map.dispatch(72905, (Map.Entry) element) != null;
                    break;
                }
            case 2334:
                o = new EntrySetIterator(this);
                break;
            case 3116:
                {
                    Object element = args[0];
                    boolean isEntry = element instanceof Map.Entry;
                    boolean removed = false;
                    if (isEntry) {
                        // Removal only happens when this lookup finds a node. That node is then
                        // handed back to the collection with the flag true, and the result reports
                        // whether anything was removed.
                        EntryNode node = (EntryNode) this.map.dispatch(199526, (Map.Entry) element);
                        if (node != null) {
                            LinkedCollection map = this.map;
                            removed = true;
                            map.dispatch(276268, node, true);
                        }
                    }
                    o = removed;
                    break;
                }
            case 3318:
                // Size is read straight from the collection's field, so it always matches the
                // collection.
                o = this.map.size;
                break;
            default:
                return null;
        }
        return o;
    }

    public static Object writeSparseFloats(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ BaseSeed.value())) {
            case 2:
                {
                    Parcel parcel = (Parcel) args[0];
                    int fieldId = (Integer) args[1];
                    SparseArray array = (SparseArray) args[2];
                    boolean writeNull = (Boolean) args[3];
                    int i = 0;
                    // For a null array, a header for the field id with a length of 0 is written
                    // only when writeNull is set; otherwise the Parcel is left untouched.
                    if (array == null) {
                        if (writeNull) {
                            ParcelHeaders.dispatchStatic(314661, parcel, fieldId, 0);
                        }
                    } else {
                        // The position returned here is passed back to ExecutorForwarder once all
                        // the pairs are written.
                        int start = (Integer) ParcelHelper.readPosition(138133, parcel, fieldId);
                        int size = array.size();
                        // The layout is the count, then each entry's int key followed by its float
                        // value. For example, {3: 1.5f} writes 1, 3, 1.5.
                        parcel.writeInt(size);
                        while (i < size) {
                            parcel.writeInt(array.keyAt(i));
                            // Each value is cast to Float, so an array holding anything else fails
                            // with ClassCastException.
                            parcel.writeFloat((Float) array.valueAt(i));
                            // This carry loop adds 1 to i without the + operator. The xor gives
                            // the sum without carries, and the and-shift feeds the carries back in
                            // until none remain, so 3 (011) becomes 4 (100).
                            int carry = 1;
                            while (carry != 0) {
                                int partial = i ^ carry;
                                carry = (i & carry) << 1;
                                i = partial;
                            }
                        }
                        ExecutorForwarder.dispatchStatic(188015, parcel, start);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchEntrySet(code, args);
    }

    @Override
    public void clear() {
        dispatchEntrySet(47584);
    }

    @Override
    public boolean contains(Object object) {
        Boolean bool;
        bool = (Boolean) dispatchEntrySet(62973, object);
        return bool;
    }

    @Override
    @Keep2
    public Iterator iterator() {
        Iterator iterator;
        iterator = (Iterator) dispatchEntrySet(29193);
        return iterator;
    }

    @Override
    public boolean remove(Object object) {
        Boolean bool;
        bool = (Boolean) dispatchEntrySet(168107, object);
        return bool;
    }

    @Override
    public int size() {
        Integer integer;
        integer = (Integer) dispatchEntrySet(103080);
        return integer;
    }
}

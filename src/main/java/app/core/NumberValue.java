/*
 * Specialization of HybridSortedMap that adds one extra step to the parent's operation 2, plus two
 * static helpers reached by selector. Before delegating operation 2 to the parent, it replaces the
 * list values of qualifying entries with unmodifiable views. This covers both the indexed entries
 * and the iterable entries the parent exposes. Every other selector is passed to the parent
 * unchanged.
 */
package app.core;

import java.math.BigInteger;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@KeepMarker4
public final class NumberValue extends HybridSortedMap {

    public NumberValue(int capacity) {
        // The parent receives the capacity and null as its second argument.
        super(capacity, null);
    }

    public static Object dispatchStatic3(int operation, Object... args) {
        switch (operation % (0x4f9f5f50 ^ KeyState.key())) {
            case 14:
                final int[] iArr = (int[]) args[0];
                int val = (Integer) args[1];
                Dispatchable16 mac = (Dispatchable16) args[2];
                // Index val is accepted from 0 up to the bound from ArrayOps3, inclusive. Anything
                // outside that range, including a negative value, is answered by mac instead of
                // the array.
                if (val >= 0 && val <= (Integer) ArrayOps3.dispatch(341524, new Object[]{iArr})) {
                    return IntArrays2.getUnsigned(iArr, val);
                }
                return ((BitFlags4) (Object) mac.dispatch(150941, val)).value;
            case 15:
                final String certificateRequestValue = (String) args[0];
                // Throws NumberFormatException if the text is not a valid decimal integer.
                return new BigInteger(certificateRequestValue);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return dispatchInternal(operation, args);
    }

    private Object dispatchInternal(int operation, Object... args) {
        int op = operation % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 2:
                // wraps the list values of repeated keys before the map is frozen
                if (!readOnly) {
                    // The entry count is re-read on each pass. i is advanced through IntMath2.add,
                    // not ++.
                    for (int i = 0; i < ((Integer) dispatch(69070)).intValue(); i = IntMath2.add(i, 1)) {
                        final Map.Entry entry = (Map.Entry) dispatch(76743, Integer.valueOf(i));
                        if (((Boolean) ((Orderable) entry.getKey()).invoke(69843)).booleanValue()) {
                            entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                        }
                    }
                    // A second pass wraps entries exposed through a separate iterable, using a
                    // different key check than the indexed loop.
                    for (Map.Entry entry2 : (Iterable<Map.Entry>) dispatch(291617)) {
                        if (((Boolean) ((Orderable) entry2.getKey()).invoke(288552)).booleanValue()) {
                            entry2.setValue(Collections.unmodifiableList((List) entry2.getValue()));
                        }
                    }
                }
                // The parent step runs whether or not readOnly was already set. When it was, no
                // values are rewrapped.
                super.dispatch(46046);
                return null;
            default:
                return super.dispatch(op, args);
        }
    }
}

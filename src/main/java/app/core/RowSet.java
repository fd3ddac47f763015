/*
 * Collects rows as maps from column name to value. When a primary key is set, a row whose key
 * value has been seen before replaces the earlier row in place; any other row is appended, and a
 * first-seen key value is recorded at the index it will occupy. ContentValues are copied into a
 * map and sent through the same add path. DataHolder views are built over this set, and a separate
 * static method gives a running accumulation over a short array.
 */
package app.core;

import android.content.ContentValues;
import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@KeepForSdk
@KeepMarker4
public class RowSet {
    public final String[] columns;
    @KeepMarker4
    public final ArrayList<HashMap<String, Object>> rows;
    public final String primaryKey;
    @KeepMarker4
    public final HashMap<Object, Integer> keyIndex;
    /**
     * Reset to false after each row is added.
     */
    public boolean changed;
    private String name;

    private RowSet(String[] allowedColumns, String primaryKeyFieldName) {
        this.columns = (String[]) AttrIds12.requireNonNull(38372, new Object[]{allowedColumns});
        this.rows = new ArrayList();
        this.primaryKey = primaryKeyFieldName;
        this.keyIndex = new HashMap();
        this.changed = false;
        this.name = null;
    }

    /**
     * Delegates with allowedColumns only, so primaryKey stays null and the marker is not kept.
     */
    public RowSet(String[] allowedColumns, String primaryKeyFieldName, AccessMarker marker) {
        this(allowedColumns, null);
    }

    /**
     * Case 7 is a running fold: element 0 seeds the accumulator, each later element is combined
     * with it by the mapper along with its index, and every intermediate result is collected. The
     * list therefore has one entry per element; with an adding mapper, [1, 2, 3] gives [1, 3, 6].
     */
    public static Object scanAccumulate(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 7: {
                short[] values = (short[]) args[0];
                ThreeArgFunction mapper = (ThreeArgFunction) args[1];
                if ((Boolean) ShortArrays2.isEmpty(145808, new Object[]{values})) {
                    // An empty array returns the shared EmptyList.INSTANCE rather than a new list.
                    return EmptyList.INSTANCE;
                }
                // Element 0 is fetched through DispatchRunnable3.unsignedOf and cast to Short, the
                // same way each later element is read inside the loop.
                short acc = (Short) DispatchRunnable3.unsignedOf(291614, values, 0);
                ArrayList list = new ArrayList<>(values.length);
                list.add(ShortBoxer.box(acc));
                int length = values.length;
                int index = 1;
                while (index < length) {
                    // The mapper receives the index, the boxed accumulator and the boxed element,
                    // and the next accumulator is the data field of the ShortBoxer it returns.
                    acc = ((ShortBoxer) mapper.dispatch(292125, index, ShortBoxer.box(acc), ShortBoxer.box((Short) DispatchRunnable3.unsignedOf(291614, values, index)))).data;
                    list.add(ShortBoxer.box(acc));
                    // Increments the index with carry propagation
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                return list;
            }
            default:
                // Any other code returns null.
                return null;
        }
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // Case 1 wraps this set in a DataHolder with the status from args[0]; case 2 also
                // passes a Bundle and -1.
                return new DataHolder(this, (Integer) args[0], null, null);
            }
            case 2: {
                return new DataHolder(this, (Integer) args[0], (Bundle) args[1], -1, null);
            }
            case 3: {
                ContentValues values = (ContentValues) args[0];
                SessionConfig3.dispatchStatic(379880, values);
                Map<String, Object> map = new HashMap(values.size());
                for (Map.Entry<String, Object> entry : values.valueSet()) {
                    map.put(entry.getKey(), entry.getValue());
                }
                // The copied map re-enters dispatch under the add-row opcode, so ContentValues and
                // maps share one insertion rule.
                return (RowSet) this.dispatch(372193, map);
            }
            case 4: {
                HashMap map = (HashMap) args[0];
                SessionConfig3.dispatchStatic(379880, map);
                // -1 means append; any other value is the index of the row to replace.
                int intValue = -1;
                if (this.primaryKey != null) {
                    Object obj = map.get(this.primaryKey);
                    // A row with no value for the key, or a null value, is appended without being
                    // indexed, so such rows can repeat.
                    if (obj != null) {
                        Integer num = (Integer) this.keyIndex.get(obj);
                        // A first-seen key value is recorded at the current size, which is where
                        // the append puts it. For example, with 3 rows, key K maps to 3, and a
                        // later row with K replaces index 3.
                        if (num == null) {
                            this.keyIndex.put(obj, this.rows.size());
                        } else {
                            intValue = num.intValue();
                        }
                    }
                }
                if (intValue == -1) {
                    this.rows.add(map);
                } else {
                    // Removing and then inserting at the same index leaves every other row where
                    // it was, so the stored indexes stay valid.
                    this.rows.remove(intValue);
                    this.rows.add(intValue, map);
                }
                this.changed = false;
                return this;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}

/*
 * Pairs a value with a string tag and gives the pair identity-based equality, and adds a static
 * helper that merges an entry into a collection. equals and hashCode both route through dispatch,
 * which picks the comparison or the hash branch from a reduced opcode; invoke exposes the same
 * dispatch. Two pairs are equal only when they hold the very same value object and equal tags, so
 * tag must be non-null for either method to work.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Collection;

@KeepMarker4
@KeepForSdk
public final class KeyedValue3<L> {
    @KeepMarker4
    public final L value;
    public final String tag;

    @KeepMarker4
    @KeepForSdk
    public KeyedValue3(L value, String tag) {
        this.value = value;
        this.tag = tag;
    }

    private Object dispatch(int opcode, Object... args) {
        // The opcode is reduced modulo a value mixed from KeyState.key(). Java's % keeps the
        // dividend's sign, so a negative opcode gives a negative remainder, matches no case and
        // returns null.
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1749: {
                Object obj = args[0];
                boolean equal = true;
                if (this != obj) {
                    if (!(obj instanceof KeyedValue3)) {
                        equal = false;
                    } else {
                        KeyedValue3 other = (KeyedValue3) obj;
                        if (this.value != other.value || !this.tag.equals(other.tag)) {
                            equal = false;
                        }
                    }
                }
                return Boolean.valueOf(equal);
            }
            case 2175: {
                // The hash is identityHashCode(value) * 31 plus tag.hashCode(). The loop adds the
                // two by XOR and moves the carry left until none remains, wrapping like int
                // addition; for example, 5 and 3 give 6 and 2, then 4 and 4, then 0 and 8, then 8.
                int hash = System.identityHashCode(this.value) * 31;
                int carry = this.tag.hashCode();
                while (carry != 0) {
                    int sum = hash ^ carry;
                    carry = (hash & carry) << 1;
                    hash = sum;
                }
                return Integer.valueOf(hash);
            }
            default:
                return null;
        }
    }

    public static Object addOrReplace(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Collection collection = (Collection) args[0];
                TallyEntry entry = (TallyItem) args[1];
                // A null entry leaves the collection untouched. Otherwise only the first item with
                // the same start goes through IntMath2.plus(position, 1), and the entry is
                // appended only when no item matched.
                if (entry != null) {
                    boolean found = false;
                    for (TallyItem item : (Collection<TallyItem>) collection) {
                        if (((TallyEntry) item).start == entry.start) {
                            item.position = IntMath2.plus(item.position, 1);
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        collection.add(entry);
                    }
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    public final boolean equals(Object obj) {
        return ((Boolean) dispatch(174414, obj)).booleanValue();
    }

    @Override
    public final int hashCode() {
        return ((Integer) dispatch(171003, new Object[0])).intValue();
    }
}

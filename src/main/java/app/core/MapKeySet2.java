/*
 * A read-only set view over the keys of a FrozenMap, paired with a FrozenList of those same keys.
 * The public contains, iterator and size overrides each pass a fixed code to dispatchSet2, which
 * reduces the code modulo a key-derived value and switches on the remainder. Codes that match no
 * case fall through to the superclass dispatch. Membership is answered by a map lookup and the
 * size by the map, while other cases work through a dispatched FrozenList. Both fields are
 * assigned once in the constructor.
 */
package app.core;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@KeepMarker4
public final class MapKeySet2<K> extends AbstractSetBase<K> {

    @KeepMarker4
    public final transient FrozenMap<K, ?> map;
    @KeepMarker4
    public final transient FrozenList<K> keys;

    @KeepMarker4
    public MapKeySet2(FrozenMap<K, ?> map, FrozenList<K> keys) {
        this.map = map;
        this.keys = keys;
    }

    private Object dispatchSet2(int arg0, Object... args) {
        // KeyState.key() is read on every call, so one arg0 can land on a different case if the
        // key changes; if the XOR is zero, the % throws ArithmeticException.
        final int op = arg0 % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 11: return keys;
            case 15: return true;
            case 9: {
                Object[] array = (Object[]) args[0];
                int offset = (Integer) args[1];
                return ((Integer) ((FrozenList) dispatch(199535)).dispatch(19194, array, offset)).intValue();
            }
            case 3318: return map.size();
            case 1581: {
                Object object = (Object) args[0];
                // A key counts as present only when the map returns a non-null value for it; no
                // separate containsKey check is made.
                return map.get(object) != null;
            }
            case 2334: return (ReadOnlyIterator4) dispatch(84424);
            case 10: return (ReadOnlyIterator4) ((FrozenList) dispatch(61403)).iterator();
        }
        // The reduced op, not the original arg0, is what reaches the superclass.
        return super.dispatch(op, args);
    }

    /**
     * A static helper that reads no set state: only case 4 yields a result, and every other code
     * returns null.
     */
    public static Object arcsin(int a0, Object... args) {
        switch (a0 % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                // The argument must be a boxed Float; asin is computed in double and narrowed, so
                // inputs outside -1..1 give NaN.
                float arg = (float) (Float) args[0];
                return (float) Math.asin(arg);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int arg0, Object... args) {
        return dispatchSet2(arg0, args);
    }

    @Override
    public final boolean contains(   @NullableDecl   @KeepMarker4   Object object) {
        return (Boolean) dispatchSet2(166572, object);
    }

    @Override
    public final Iterator iterator() {
        return (Iterator) dispatchSet2(182673);
    }

    @Override
    public final int size() {
        return (Integer) dispatchSet2(60873);
    }
}

/*
 * An immutable holder for a LongKeyTree, with one shared EMPTY instance. An update goes through
 * invoke: the int key is widened to long and passed with a value to the tree. The tree that comes
 * back is rewrapped by dispatchFactory, which returns the same wrapper when the tree instance is
 * unchanged and a new wrapper otherwise.
 */
package app.core;

@KeepMarker4
public final class Wrapper2<V> {
    @KeepMarker4
    public final LongKeyTree<V> value;
    @KeepMarker4
    @SuppressWarnings("unchecked")
    public static final Wrapper2<Object> EMPTY = new Wrapper2(LongKeyTree.EMPTY);

    @KeepMarker4
    private Wrapper2(LongKeyTree<V> value) {
        this.value = value;
    }

    @KeepMarker4
    public static Wrapper2 value(Wrapper2 wrapper2, LongKeyTree value) {
        return (Wrapper2) dispatchFactory(360682, wrapper2, value);
    }

    @KeepMarker4
    public static <V> Wrapper2<V> empty() {
        return (Wrapper2) dispatchFactory(145811);
    }

    // routes a call by its code
    private Object dispatch(int salt, Object... args) {
        switch (salt % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                int k = (Integer) args[0];
                Object t = (Object) args[1];
                // The int key is widened to long before it reaches the tree.
                final LongKeyTree next = (LongKeyTree) value.invoke(195690, (long) k, t);
                return value(this, next);
            }
        }
        return null;
    }

    public Object invoke(int salt, Object... args) {
        return dispatch(salt, args);
    }

    public static Object dispatchFactory(int salt, Object... args) {
        switch (salt % (0x4f9f5f50 ^ KeyState.key())) {
            case 5: {
                return EMPTY;
            }
            case 4: {
                Wrapper2 wrapper2 = (Wrapper2) args[0];
                LongKeyTree value = (LongKeyTree) args[1];
                // An identity check, not equals: only the very same tree instance reuses the
                // wrapper, which avoids allocating when an update changes nothing.
                if (value == wrapper2.value) return wrapper2;
                return new Wrapper2(value);
            }
        }
        // Unmatched codes return null, so value and empty would return null in that case.
        return null;
    }
}

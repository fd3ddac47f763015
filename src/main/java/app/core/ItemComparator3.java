/*
 * A stateless singleton Comparator: compare sends both arguments through a code-switched handler
 * to ComparatorHelper.compare, and the static dispatch returns INSTANCE for a matching code.
 */
package app.core;

import java.util.Comparator;

public final class ItemComparator3 implements Comparator {
    public static final ItemComparator3 INSTANCE = new ItemComparator3();

    private ItemComparator3() {
        // private ctor
    }

    private Object handle(int code, java.lang.Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1563:
                {
                    Object a = args[0];
                    Object b = args[1];
                    // Both arguments must be DispatchHandle objects or the casts throw
                    // ClassCastException; the helper's Integer result is unboxed here.
                    return ((Integer) ComparatorHelper.compare(107446, (DispatchHandle) a, (DispatchHandle) b)).intValue();
                }
            default:
                return null;
        }
    }

    public java.lang.Object invoke(int code, java.lang.Object... args) {
        return handle(code, args);
    }

    @Override
    public int compare(Object a, Object b) {
        // Unboxing throws NullPointerException if the code's remainder matches no case, because
        // handle then returns null.
        return (Integer) handle(208761, a, b);
    }

    public static Object dispatch(int code, java.lang.Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }
}

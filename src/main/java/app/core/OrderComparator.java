/*
 * Singleton comparator that casts both operands to Ordered and takes the result from
 * SignedInAccount.dispatch22 called with a fixed id. compare routes through dispatchCompare; if
 * the remainder matches no case, null comes back, and unboxing it in compare throws
 * NullPointerException.
 */
package app.core;

import java.util.Comparator;

public final class OrderComparator implements Comparator<Object> {
    public static final Comparator<Object> INSTANCE = new OrderComparator();
    private OrderComparator() {}

    private Object dispatchCompare(int msgId, Object... args) {
        switch (msgId % (0x4F9F5F50 ^ KeyState.key())) {
            case 1563:
                return compareImpl(args[0], args[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int what, Object... args) { return dispatchCompare(what, args); }

    private int compareImpl(Object o1, Object o2) {
        // Arguments that are not Ordered throw ClassCastException here.
        Ordered left = (Ordered) o1;
        Ordered right = (Ordered) o2;
        return ((Integer) SignedInAccount.dispatch22(
                291622, left, right)).intValue();
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return ((Integer) dispatchCompare(
                39933, o1, o2)).intValue();
    }
}

/*
 * Orders decode results by the integer each stores under Hints.ORDER_KEY in its metadata, for use
 * as a Comparator; compare sends both objects into the coded handler compareViews. A separate
 * static helper returns the lowest set bit of a byte.
 */
package app.core;

import java.io.Serializable;
import java.util.Comparator;

@KeepMarker4
public final class ViewOrderComparator2 implements Serializable, Comparator {
    /**
     * Passes the byte and 0xFF through ErrorMessage.bitwiseAnd before taking the lowest set bit.
     * If that call yields 12 (binary 1100) the result is 4, and 128 gives -128 after the byte
     * cast.
     */
    public static Object lowestBit(int methodId, Object... args) {
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                byte value = (byte)Integer.lowestOneBit(ErrorMessage.bitwiseAnd(((Byte) args[0]).byteValue(), 0xFF));
                return ByteBoxer2.box(value);
            default:
                return null;
        }
    }

    private ViewOrderComparator2() {
    }

    public ViewOrderComparator2(AnimatorFutureBridge bridge) {
        this();
    }

    private Object compareViews(int methodId, Object... args) {
        Integer comparison;
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 1563: {
                DecodeResult first = (DecodeResult) args[0];
                DecodeResult second = (DecodeResult) args[1];
                comparison = (Integer) dispatch(222547, first, second);
                break;
            }
            case 1: {
                DecodeResult a = (DecodeResult) args[0];
                DecodeResult b = (DecodeResult) args[1];
                // Both results must carry an integer under Hints.ORDER_KEY, since the casts unbox
                // whatever the metadata holds.
                int orderA = (int) a.metadata.get(Hints.ORDER_KEY);
                int orderB = (int) b.metadata.get(Hints.ORDER_KEY);
                // For example, orders 2 and 5 give -1, 5 and 2 give 1, and equal orders give 0.
                comparison = orderA < orderB ? -1 : (orderA > orderB ? 1 : 0);
                break;
            }
            default: {
                return null;
            }
        }
        return comparison;
    }

    public Object dispatch(int methodId, Object... args) {
        return compareViews(methodId, args);
    }

    @Override
    public int compare(Object object1, Object object2) {
        // Both arguments must be DecodeResult instances, and the coded result is unboxed to int.
        return (int) compareViews(289338, object1, object2);
    }
}

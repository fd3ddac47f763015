/*
 * Orders IntPair5 objects by count, largest first, breaking ties with values each pair returns
 * from dispatch. compare routes through compareNodes with a fixed id. A static helper returns the
 * larger of two ints using a shared comparison routine.
 */
package app.core;

import java.util.Comparator;

@KeepMarker4
public final class PriorityComparator implements Comparator {
    public static Object pickLarger(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    int a = (Integer) args[0];
                    int b = (Integer) args[1];
                    // Returns b only when the comparison reports a below b, so ties return a.
                    return ((Integer) CollectContinuation2.compareInts(207209, Integer.valueOf(a), Integer.valueOf(b))).intValue()
                            < 0 ? b : a;
                }
            default:
                return null;
        }
    }

    private Object compareNodes(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1563:
                {
                    Object obj = args[0];
                    Object obj2 = args[1];
                    IntPair5 first = (IntPair5) obj;
                    IntPair5 second = (IntPair5) obj2;
                    // Comparing second to first makes larger counts sort earlier. For example,
                    // counts 5 and 3 give a negative result, so the pair with 5 comes first.
                    int intValue = Integer.valueOf(second.count).compareTo(Integer.valueOf(first.count));
                    if (intValue == 0) {
                        return Integer.valueOf(((Integer) first.dispatch(80578)).intValue()).compareTo(Integer.valueOf(((Integer) second.dispatch(84415)).intValue()));
                    }
                    return Integer.valueOf(intValue);
                }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... obj) {
        return compareNodes(id, obj);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Object obj3 = obj;
        Object obj4 = obj2;
        // compareNodes returns null for an unmatched id, and unboxing that null here would throw.
        return (Integer) compareNodes(300849, obj3, obj4);
    }
}

/*
 * compare sends both objects through dispatch. The ordering case casts them to ThreadParker3 and
 * compares offsets first, then lengths. Arguments of any other type throw ClassCastException.
 */
package app.core;

import java.util.Comparator;

/**
 * Orders by ascending offset, then by descending length.
 */
@ExportMarker
public final class SortOrderComparator implements Comparator {
    private Object dispatch(int code, Object... args) {
        Object result;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                ThreadParker3 first = (ThreadParker3) args[0];
                ThreadParker3 second = (ThreadParker3) args[1];
                // Stays -1 unless a later branch changes it. For example, offsets 3 and 3 with
                // lengths 5 and 2 keep -1, so the longer entry sorts first. Lengths 2 and 5 give
                // 1, and equal lengths give 0.
                int order = -1;
                if (first.offset >= second.offset) {
                    if (first.offset > second.offset) {
                        order = 1;
                    }
                    else if (first.length < second.length) {
                        order = 1;
                    }
                    else if (first.length <= second.length) {
                        order = 0;
                    }
                }

                result = order;
                break;
            }
            case 1_563: {
                result = ((Integer) this.invoke(15349, (ThreadParker3) args[0], (ThreadParker3) args[1])).intValue();
                break;
            }
            default: {
                result = null;
                break;
            }
        }

        return result;
    }

    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }

    @Override
    public int compare(Object first, Object second) {
        // The result is unboxed from the Integer that dispatch returns.
        return (Integer) this.dispatch(270153, first, second);
    }
}

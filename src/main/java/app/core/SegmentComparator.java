/*
 * Orders IntPair2 values ascending by first, then by second. compare routes through the id
 * dispatcher with a fixed id and relies on that id reducing to case 1563; any other case returns
 * null, which fails when unboxed to Integer.
 */
package app.core;

import java.util.Comparator;

@Keep2
public final class SegmentComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return (Integer) this.compareSegments(0x9bfd, o1, o2);
    }

    private Object compareSegments(int methodId, Object... values) {
        switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1563:
                IntPair2 a = (IntPair2) values[0];
                IntPair2 b = (IntPair2) values[1];
                // Explicit comparisons avoid the overflow that subtraction could cause; for
                // example, (1,5) against (1,9) gives -1, and (2,0) against (1,9) gives 1.
                if (a.first != b.first) {
                    return a.first < b.first ? -1 : 1;
                }
                if (a.second == b.second) return 0;
                return a.second < b.second ? -1 : 1;
            default:
                return null;
        }
    }

    public Object dispatch(int methodId, Object... values) {
        return compareSegments(methodId, values);
    }
}

/*
 * Orders items by bounds that a provider writes into two reusable Rect fields. It compares top,
 * then left, then bottom, then right, and returns at the first edge that differs. The reverse flag
 * flips only the left and right comparisons. The static createBytes allocates a zeroed byte array
 * of the requested length and returns what ByteArrayOps.transform makes of it.
 */
package app.core;

import android.graphics.Rect;

import java.util.Comparator;

@KeepMarker4
public class RectComparator<T> implements Comparator<T> {
    /**
     * Scratch rectangles overwritten on every compare, so one instance must not run two
     * comparisons at the same time on different threads.
     */
    public final Rect firstBounds = new Rect();
    public final Rect secondBounds = new Rect();
    public final boolean reverse;
    @KeepMarker4
    public final Dispatchable163<T> boundsProvider;

    @KeepMarker4
    public RectComparator(boolean reverse, Dispatchable163<T> boundsProvider) {
        this.reverse = reverse;
        this.boundsProvider = boundsProvider;
    }

    private Object compareBounds(int state, Object... args) {
        Integer result = null;
        switch (state % (0x4f9f5f50 ^ KeyState.key())) {
            case 1563:
                Object first = (Object) args[0];
                Object second = (Object) args[1];

                Integer fallback;
                Rect r1 = this.firstBounds;
                Rect r2 = this.secondBounds;
                // The provider must fill all four edges of r1 and r2, because every edge may be
                // read.
                this.boundsProvider.dispatch(46476, first, r1);
                this.boundsProvider.dispatch(192282, second, r2);
                int tf = r1.top;
                int ts = r2.top;
                // The default result when the first item is smaller. For the left and right edges,
                // reverse changes it to 1. Example: equal tops, r1.left 10 and r2.left 20 with
                // reverse true give 1, so the first item sorts after the second.
                fallback = -1;
                if (tf < ts) {
                    result = fallback;
                    break;
                }

                if (tf > ts) {
                    result = 1;
                    break;
                }

                tf = r1.left;
                int secondEdge = r2.left;
                if (tf < secondEdge) {
                    if (this.reverse)
                        fallback = 1;

                    result = fallback;
                    break;
                }

                if (tf > secondEdge) {
                    if (!this.reverse)
                        result = 1;
                    else
                        result = fallback;

                    break;
                }

                tf = r1.bottom;
                secondEdge = r2.bottom;
                // The bottom edge ignores reverse, like the top.
                if (tf < secondEdge) {
                    result = fallback;
                    break;
                }

                if (tf > secondEdge) {
                    result = 1;
                    break;
                }

                tf = r1.right;
                secondEdge = r2.right;
                if (tf < secondEdge) {
                    if (this.reverse)
                        fallback = 1;

                    result = fallback;
                    break;
                }

                if (tf > secondEdge) {
                    if (!this.reverse)
                        result = 1;
                    else
                        result = fallback;

                    break;
                }

                // Reached only when all four edges are equal.
                result = 0;
        }

        return result;
    }

    public static Object createBytes(int state, Object... args) {
        switch (state % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // The length comes from args[0]; a negative value throws
                // NegativeArraySizeException.
                return (byte[]) ByteArrayOps.transform(364518, new Object[]{new byte[((Integer) args[0]).intValue()]});
            default:
                return null;
        }
    }

    @Override
    @KeepMarker4
    public int compare(T v1, T v2) {
        return (Integer) this.compareBounds(366078, v1, v2);
    }

    public Object dispatch(int integer, Object... objects) {
        return compareBounds(integer, objects);
    }
}

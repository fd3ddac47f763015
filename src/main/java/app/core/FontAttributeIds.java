/*
 * Exposes attribute resource IDs as constants, plus a binary search over a sorted int array. The
 * search returns the matching index when the value is found, or the bitwise complement of the
 * insertion point otherwise, so callers recover that point with ~result.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class FontAttributeIds {
    public static final int fontStyle = R.attr.fontStyle;
    public static final int fontWeight = R.attr.fontWeight;
    public static final int font = R.attr.font;
    public static final int fontVariationSettings = R.attr.fontVariationSettings;
    public static final int ttcIndex = R.attr.ttcIndex;
    public static final int fontProviderAuthority = R.attr.fontProviderAuthority;
    public static final int fontProviderCerts = R.attr.fontProviderCerts;
    public static final int fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy;
    public static final int fontProviderFetchTimeout = R.attr.fontProviderFetchTimeout;
    public static final int fontProviderPackage = R.attr.fontProviderPackage;
    public static final int fontProviderQuery = R.attr.fontProviderQuery;
    public static final int alpha = R.attr.alpha;

    /**
     * The private constructor keeps the class from being instantiated; it only carries constants
     * and a static method.
     */
    private FontAttributeIds() {
    }

    public static Object binarySearchIndex(int operation, Object... args) {
        Object result;
        switch(operation % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                int[] dataset = (int[])args[0];
                int maxIndex = (Integer)args[1];
                int criteria = (Integer)args[2];
                int leftIdx = 0;
                // Only the first maxIndex elements are searched, and they must be ascending;
                // maxIndex 0 skips the loop and returns ~0 = -1.
                int rightIdx = maxIndex - 1;

                while(leftIdx <= rightIdx) {
                    // (l & r) + (l | r) equals l + r, and >>> 1 halves it unsigned, giving the
                    // midpoint.
                    int pivot = (leftIdx & rightIdx) + (leftIdx | rightIdx) >>> 1;

                    int valueAtPivot = dataset[pivot];
                    if (valueAtPivot < criteria) {
                        int divisor = 1;

                        // Carry-propagation adds one to pivot, so the left bound moves past the
                        // probed element.
                        for(int tempPivot = pivot; divisor != 0; pivot = tempPivot) {
                            tempPivot = pivot ^ divisor;
                            divisor = (pivot & divisor) << 1;
                        }

                        leftIdx = pivot;
                    } else {
                        int zeroMarker = 0;
                        if (valueAtPivot > criteria) {
                            // ~0 is -1, so pivot | -1 is -1 and adding pivot gives pivot - 1; the
                            // last term is zero, so rightIdx becomes pivot - 1.
                            int complementMask = ~zeroMarker;
                            int adjustedMax = pivot | complementMask;
                            adjustedMax += pivot;
                            adjustedMax += (pivot & zeroMarker) << 1;
                            rightIdx = adjustedMax;
                        } else {
                            // With duplicate values, whichever equal element is probed first is
                            // returned.
                            return pivot;
                        }
                    }
                }

                // Example: [2, 5, 9] with maxIndex 3 and criteria 6 probes index 1, then index 2,
                // and ends with leftIdx 2, returning -3.
                result = ~leftIdx;
                break;
            default:
                result = null;
        }

        return result;
    }
}

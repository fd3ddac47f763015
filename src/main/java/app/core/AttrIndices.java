/*
 * Holds constant attribute positions and arrays of attribute ids for styled-attribute lookups,
 * plus one static selector dispatch. The dispatch reduces its selector modulo a value taken from
 * KeyState.key() on each call, so the case that runs depends on that key at call time. One case
 * builds a CharSpan from two characters and returns it. The other parks the current thread for a
 * number of nanoseconds through a registered ThreadParker, or through LockSupport when
 * ParkerProvider gives none, and returns null. Selectors that match neither case return null
 * without reading their arguments.
 */
package app.core;

import java.util.concurrent.locks.LockSupport;

@Retained
public final class AttrIndices {
    // Attribute indices into the arrays below.
    public static final int INDEX_4_FIRST = 4;
    public static final int INDEX_4_SECOND = 4;
    public static final int INDEX_10 = 10;
    public static final int INDEX_6_FIRST = 6;
    public static final int INDEX_1_FIRST = 1;
    public static final int INDEX_4_THIRD = 4;
    public static final int INDEX_6_SECOND = 6;
    public static final int INDEX_3_FIRST = 3;
    public static final int INDEX_3_SECOND = 3;
    public static final int INDEX_0_FIRST = 0;
    public static final int INDEX_9_FIRST = 9;
    public static final int INDEX_1_SECOND = 1;
    public static final int INDEX_1_THIRD = 1;
    public static final int INDEX_1_FOURTH = 1;
    public static final int INDEX_9_SECOND = 9;
    public static final int INDEX_2_FIRST = 2;
    public static final int INDEX_0_SECOND = 0;
    public static final int INDEX_4_FOURTH = 4;
    public static final int INDEX_8_FIRST = 8;
    public static final int INDEX_0_THIRD = 0;
    public static final int INDEX_2_SECOND = 2;
    public static final int INDEX_2_THIRD = 2;
    public static final int INDEX_0_FOURTH = 0;
    public static final int INDEX_5_FIRST = 5;
    public static final int INDEX_7_FIRST = 7;
    public static final int INDEX_0_FIFTH = 0;
    public static final int INDEX_11 = 11;
    public static final int INDEX_3_THIRD = 3;
    public static final int INDEX_1_FIFTH = 1;
    public static final int INDEX_8_SECOND = 8;
    public static final int INDEX_1_SIXTH = 1;
    public static final int INDEX_1_SEVENTH = 1;
    public static final int INDEX_0_SIXTH = 0;
    public static final int INDEX_6_THIRD = 6;
    public static final int INDEX_5_SECOND = 5;
    public static final int INDEX_3_FOURTH = 3;
    public static final int INDEX_5_THIRD = 5;
    public static final int INDEX_0_SEVENTH = 0;
    public static final int INDEX_7_SECOND = 7;
    public static final int INDEX_2_FOURTH = 2;
    public static final int INDEX_2_FIFTH = 2;
    public static final int INDEX_5_FOURTH = 5;
    /**
     * Three ids: the platform color and alpha, then the app's own alpha, at positions 0 to 2.
     */
    public static final int[] COLOR_ALPHA_ATTRS = {android.R.attr.color, android.R.attr.alpha,
            com.fendaria.clarity.mobile.R.attr.alpha};
    public static final int[] KEYLINE_ATTRS = {com.fendaria.clarity.mobile.R.attr.keylines,
            com.fendaria.clarity.mobile.R.attr.statusBarBackground};
    /**
     * Seven ids, positions 0 to 6: platform layout_gravity first, then the six app anchor,
     * behavior, inset and keyline attributes.
     */
    public static final int[] LAYOUT_ANCHOR_ATTRS = {android.R.attr.layout_gravity,
            com.fendaria.clarity.mobile.R.attr.layout_anchor,
            com.fendaria.clarity.mobile.R.attr.layout_anchorGravity, com.fendaria.clarity.mobile.R.attr.layout_behavior,
            com.fendaria.clarity.mobile.R.attr.layout_dodgeInsetEdges, com.fendaria.clarity.mobile.R.attr.layout_insetEdge,
            com.fendaria.clarity.mobile.R.attr.layout_keyline};
    /**
     * Six app font-provider ids at positions 0 to 5.
     */
    public static final int[] FONT_PROVIDER_ATTRS = {com.fendaria.clarity.mobile.R.attr.fontProviderAuthority,
            com.fendaria.clarity.mobile.R.attr.fontProviderCerts,
            com.fendaria.clarity.mobile.R.attr.fontProviderFetchStrategy,
            com.fendaria.clarity.mobile.R.attr.fontProviderFetchTimeout,
            com.fendaria.clarity.mobile.R.attr.fontProviderPackage, com.fendaria.clarity.mobile.R.attr.fontProviderQuery};
    /**
     * Ten ids: the five platform font attributes at positions 0 to 4, then the five app attributes
     * at 5 to 9 in a different order.
     */
    public static final int[] FONT_ATTRS = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, com.fendaria.clarity.mobile.R.attr.font,
            com.fendaria.clarity.mobile.R.attr.fontStyle, com.fendaria.clarity.mobile.R.attr.fontVariationSettings,
            com.fendaria.clarity.mobile.R.attr.fontWeight, com.fendaria.clarity.mobile.R.attr.ttcIndex};
    /**
     * Twelve platform gradient ids, positions 0 to 11, so INDEX_11, the largest constant, reaches
     * the last entry, endY.
     */
    public static final int[] GRADIENT_ATTRS = {android.R.attr.startColor, android.R.attr.endColor,
            android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius,
            android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY,
            android.R.attr.endX, android.R.attr.endY};
    /**
     * Two ids: color at position 0 and offset at position 1.
     */
    public static final int[] COLOR_OFFSET_ATTRS = {android.R.attr.color, android.R.attr.offset};

    /**
     * Private so the class holds only static members and cannot be instantiated from outside.
     */
    private AttrIndices() {}

    /**
     * The result is the CharSpan for case 3 and null otherwise, so callers must cast it. args must
     * match the case: two Characters for case 3, and an Object plus a Long for case 4; a wrong
     * type throws ClassCastException and a null Long throws NullPointerException on unboxing.
     */
    public static Object dispatch(int selector, Object... args) {
        CharSpan span = null;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                {
                    char first = (Character) args[0];
                    char second = (Character) args[1];
                    // Passes both characters plus -1 to the CharSpan factory under a fixed
                    // selector and casts its result.
                    span = (CharSpan) CharSpan.FACTORY.invoke(92089, first, second, -1);
                    break;
                }
            case 4:
                {
                    Object blocker = args[0];
                    long nanos = (Long) args[1];
                    // Uses the registered parker when present, else the platform one.
                    ThreadParker parker = (ThreadParker) ParkerProvider.dispatch(226385);
                    if (parker != null) {
                        parker.parkNanos(blocker, nanos);
                        // Leaving here stops the thread from being parked a second time by
                        // LockSupport.
                        break;
                    }
                    // If nanos is zero or negative, LockSupport.parkNanos returns at once.
                    LockSupport.parkNanos(blocker, nanos);
                    break;
                }
            default:
                return null;
        }
        // span is still null when case 4 ran.
        return span;
    }
}

/*
 * Holds styleable attribute arrays and index constants that name positions inside them. The arrays
 * cover color state list items, coordinator layouts and their children, font families and fonts,
 * and gradient colors. A static factory builds a GenericArrayTypeImpl from a Type. The index
 * constants carry no link to any particular array, so a caller must pair each one with an array
 * long enough for it.
 */
package app.core;

import java.lang.reflect.Type;

/**
 * Attribute arrays and the indexes of the attributes within them.
 */
@KeepMarker4
public final class ResourceAttrs3 {
    private ResourceAttrs3() {}

    /**
     * Mixes framework and app attributes, and both alpha entries appear, at positions 1 and 2.
     */
    public static final int[] COLOR_STATE_LIST_ITEM = new int[]{
        android.R.attr.color,
        android.R.attr.alpha,
        com.fendaria.clarity.mobile.R.attr.alpha
    };
    /**
     * Two entries: keylines at 0 and statusBarBackground at 1.
     */
    public static final int[] COORDINATOR_LAYOUT = new int[]{
        com.fendaria.clarity.mobile.R.attr.keylines,
        com.fendaria.clarity.mobile.R.attr.statusBarBackground
    };
    /**
     * The framework layout_gravity comes first, then the six app layout attributes at positions 1
     * through 6.
     */
    public static final int[] COORDINATOR_LAYOUT_LAYOUT = new int[]{
        android.R.attr.layout_gravity,
        com.fendaria.clarity.mobile.R.attr.layout_anchor,
        com.fendaria.clarity.mobile.R.attr.layout_anchorGravity,
        com.fendaria.clarity.mobile.R.attr.layout_behavior,
        com.fendaria.clarity.mobile.R.attr.layout_dodgeInsetEdges,
        com.fendaria.clarity.mobile.R.attr.layout_insetEdge,
        com.fendaria.clarity.mobile.R.attr.layout_keyline
    };
    /**
     * Six font provider attributes, from authority at 0 through query at 5.
     */
    public static final int[] FONT_FAMILY = new int[]{
        com.fendaria.clarity.mobile.R.attr.fontProviderAuthority,
        com.fendaria.clarity.mobile.R.attr.fontProviderCerts,
        com.fendaria.clarity.mobile.R.attr.fontProviderFetchStrategy,
        com.fendaria.clarity.mobile.R.attr.fontProviderFetchTimeout,
        com.fendaria.clarity.mobile.R.attr.fontProviderPackage,
        com.fendaria.clarity.mobile.R.attr.fontProviderQuery
    };
    /**
     * Framework font attributes fill positions 0 to 4 and their app counterparts 5 to 9, in a
     * different order: fontWeight is at 1 in the first half but at 8 in the second.
     */
    public static final int[] FONT_FAMILY_FONT = new int[]{
        android.R.attr.font,
        android.R.attr.fontWeight,
        android.R.attr.fontStyle,
        android.R.attr.ttcIndex,
        android.R.attr.fontVariationSettings,
        com.fendaria.clarity.mobile.R.attr.font,
        com.fendaria.clarity.mobile.R.attr.fontStyle,
        com.fendaria.clarity.mobile.R.attr.fontVariationSettings,
        com.fendaria.clarity.mobile.R.attr.fontWeight,
        com.fendaria.clarity.mobile.R.attr.ttcIndex
    };
    /**
     * Twelve framework attributes at positions 0 to 11, with startColor at 0, endColor at 1 and
     * centerColor at 7.
     */
    public static final int[] GRADIENT_COLOR = new int[]{
        android.R.attr.startColor,
        android.R.attr.endColor,
        android.R.attr.type,
        android.R.attr.centerX,
        android.R.attr.centerY,
        android.R.attr.gradientRadius,
        android.R.attr.tileMode,
        android.R.attr.centerColor,
        android.R.attr.startX,
        android.R.attr.startY,
        android.R.attr.endX,
        android.R.attr.endY
    };
    /**
     * Two entries: color at 0 and offset at 1.
     */
    public static final int[] GRADIENT_COLOR_ITEM = new int[]{
        android.R.attr.color,
        android.R.attr.offset
    };
    /**
     * The _1 constants run from 0 to 11, one for each slot of a twelve-entry array such as
     * GRADIENT_COLOR.
     */
    public static final int INDEX_0_1 = 0;
    public static final int INDEX_1_1 = 1;
    public static final int INDEX_2_1 = 2;
    public static final int INDEX_3_1 = 3;
    public static final int INDEX_4_1 = 4;
    public static final int INDEX_5_1 = 5;
    public static final int INDEX_6_1 = 6;
    public static final int INDEX_7_1 = 7;
    public static final int INDEX_8_1 = 8;
    public static final int INDEX_9_1 = 9;
    public static final int INDEX_10_1 = 10;
    public static final int INDEX_11_1 = 11;
    /**
     * The _2 constants, declared out of order, cover 0 to 9, ten slots, which is the size of
     * FONT_FAMILY_FONT.
     */
    public static final int INDEX_1_2 = 1;
    public static final int INDEX_7_2 = 7;
    public static final int INDEX_9_2 = 9;
    public static final int INDEX_3_2 = 3;
    public static final int INDEX_0_2 = 0;
    public static final int INDEX_4_2 = 4;
    public static final int INDEX_6_2 = 6;
    public static final int INDEX_2_2 = 2;
    public static final int INDEX_5_2 = 5;
    public static final int INDEX_8_2 = 8;
    /**
     * The _3 constants cover 0 to 6, seven slots, which matches COORDINATOR_LAYOUT_LAYOUT.
     */
    public static final int INDEX_3_3 = 3;
    public static final int INDEX_4_3 = 4;
    public static final int INDEX_0_3 = 0;
    public static final int INDEX_5_3 = 5;
    public static final int INDEX_1_3 = 1;
    public static final int INDEX_6_3 = 6;
    public static final int INDEX_2_3 = 2;
    /**
     * The _4 constants, together with INDEX_3_4 declared at the end, cover 0 to 5, six slots,
     * which matches FONT_FAMILY.
     */
    public static final int INDEX_1_4 = 1;
    public static final int INDEX_0_4 = 0;
    public static final int INDEX_4_4 = 4;
    public static final int INDEX_2_4 = 2;
    public static final int INDEX_5_4 = 5;
    /**
     * The _5 constants, together with INDEX_2_5 further down, cover 0 to 2, which matches the
     * three entries of COLOR_STATE_LIST_ITEM.
     */
    public static final int INDEX_0_5 = 0;
    public static final int INDEX_1_5 = 1;
    public static final int INDEX_0_6 = 0;
    public static final int INDEX_1_6 = 1;
    public static final int INDEX_0_7 = 0;
    public static final int INDEX_1_7 = 1;
    public static final int INDEX_2_5 = 2;
    public static final int INDEX_3_4 = 3;

    public static Object createTypeToken(int opCode, Object... opParams) {
        final int sum = opCode % (0x4f9f5f50 ^ KeyState.key());
        switch (sum) {
            case 0x3:
                final Type type = (Type) opParams[0x0];
                // Case 3 wraps the given Type as a generic array type, and any other reduced code
                // returns null.
                return new GenericArrayTypeImpl(type);
            default:
                return null;
        }
    }
}

/*
 * Holds a set of integer constants and several attribute-id arrays, plus a static numeric entry
 * point that returns the largest of three bytes. Each array mixes framework (android.R) and
 * app-defined attribute ids in a fixed order, so each entry's position is its index. maxByte, like
 * the other dispatch methods in this package, picks its branch from the remainder of the id
 * divided by 0x4f9f5f50 XOR KeyState.key(). Only remainder 3 computes a result.
 */
package app.core;

@KeepMarker4
public final class AttrIds3 {
    public static final int A = 3;
    public static final int B = 3;
    public static final int C = 7;
    public static final int D = 10;
    public static final int E = 5;
    public static final int F = 1;
    public static final int G = 4;
    public static final int H = 0;
    public static final int I = 5;
    public static final int J = 11;
    public static final int K = 3;
    public static final int L = 3;
    public static final int M = 8;
    public static final int N = 6;
    public static final int O = 1;
    public static final int P = 1;
    public static final int Q = 1;
    public static final int R = 0;
    public static final int S = 6;
    public static final int T = 1;
    public static final int U = 8;
    public static final int Vl = 0;
    public static final int W = 3;
    public static final int X = 6;
    public static final int Y = 7;
    public static final int Z = 0;
    public static final int a = 2;
    public static final int b = 2;
    public static final int c = 9;
    public static final int d = 4;
    public static final int e = 5;
    public static final int f = 9;
    public static final int g = 7;
    public static final int h = 2;
    public static final int i = 1;
    public static final int j = 6;
    public static final int k = 1;
    public static final int l = 1;
    public static final int ll = 0;
    public static final int m = 8;
    public static final int n = 5;
    public static final int o = 4;
    public static final int p = 10;
    public static final int q = 2;
    public static final int r = 0;
    public static final int s = 4;
    public static final int t = 9;
    public static final int u = 5;
    public static final int v = 2;
    public static final int w = 2;
    public static final int x = 0;
    public static final int y = 0;
    public static final int z = 4;
    /**
     * Three entries at positions 0 to 2: the framework color, the framework alpha, then the app's
     * own alpha attribute.
     */
    public static final int[] colorAttrs = {android.R.attr.color, android.R.attr.alpha, com.fendaria.clarity.mobile.R.attr.alpha};
    public static final int[] drawerAttrs = {com.fendaria.clarity.mobile.R.attr.keylines, com.fendaria.clarity.mobile.R.attr.statusBarBackground};
    /**
     * Seven entries: the framework layout_gravity at position 0, then six app-defined layout
     * attributes at positions 1 to 6.
     */
    public static final int[] coordinatorAttrs = {android.R.attr.layout_gravity, com.fendaria.clarity.mobile.R.attr.layout_anchor, com.fendaria.clarity.mobile.R.attr.layout_anchorGravity, com.fendaria.clarity.mobile.R.attr.layout_behavior, com.fendaria.clarity.mobile.R.attr.layout_dodgeInsetEdges, com.fendaria.clarity.mobile.R.attr.layout_insetEdge, com.fendaria.clarity.mobile.R.attr.layout_keyline};
    public static final int[] fontProviderAttrs = {com.fendaria.clarity.mobile.R.attr.fontProviderAuthority, com.fendaria.clarity.mobile.R.attr.fontProviderCerts, com.fendaria.clarity.mobile.R.attr.fontProviderFetchStrategy, com.fendaria.clarity.mobile.R.attr.fontProviderFetchTimeout, com.fendaria.clarity.mobile.R.attr.fontProviderPackage, com.fendaria.clarity.mobile.R.attr.fontProviderQuery};
    /**
     * Ten entries. Positions 0 to 4 are framework ids and 5 to 9 are the app-defined counterparts,
     * but in a different order. The framework half runs font, fontWeight, fontStyle, ttcIndex,
     * fontVariationSettings. The app half runs font, fontStyle, fontVariationSettings, fontWeight,
     * ttcIndex. So the same attribute sits at a different offset in each half.
     */
    public static final int[] fontAttrs = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, com.fendaria.clarity.mobile.R.attr.font, com.fendaria.clarity.mobile.R.attr.fontStyle, com.fendaria.clarity.mobile.R.attr.fontVariationSettings, com.fendaria.clarity.mobile.R.attr.fontWeight, com.fendaria.clarity.mobile.R.attr.ttcIndex};
    /**
     * All twelve entries are framework ids, covering colors, centre, radius, tile mode and start
     * and end coordinates.
     */
    public static final int[] gradientAttrs = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
    public static final int[] colorOffsetAttrs = {android.R.attr.color, android.R.attr.offset};
    /**
     * Eleven entries: two framework ids (orientation, descendantFocusability) at positions 0 and
     * 1, then nine app-defined ids.
     */
    public static final int[] recyclerAttrs = {android.R.attr.orientation, android.R.attr.descendantFocusability, com.fendaria.clarity.mobile.R.attr.fastScrollEnabled, com.fendaria.clarity.mobile.R.attr.fastScrollHorizontalThumbDrawable, com.fendaria.clarity.mobile.R.attr.fastScrollHorizontalTrackDrawable, com.fendaria.clarity.mobile.R.attr.fastScrollVerticalThumbDrawable, com.fendaria.clarity.mobile.R.attr.fastScrollVerticalTrackDrawable, com.fendaria.clarity.mobile.R.attr.layoutManager, com.fendaria.clarity.mobile.R.attr.reverseLayout, com.fendaria.clarity.mobile.R.attr.spanCount, com.fendaria.clarity.mobile.R.attr.stackFromEnd};

    /**
     * The private constructor blocks instantiation, so every member is reached statically.
     */
    private AttrIds3() {
    }

    /**
     * args must hold three Byte values. Math.max widens them to int, and the result is cast back
     * to byte without loss because it is one of the inputs. For example, (2, -5, 7) gives max(-5,
     * 7) = 7, then max(2, 7) = 7, so the method returns Byte 7. Any remainder other than 3 returns
     * null.
     */
    public static Object maxByte(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return Byte.valueOf((byte) Math.max(((Byte) args[0]).byteValue(),
                        Math.max(((Byte) args[1]).byteValue(), ((Byte) args[2]).byteValue())));
            default:
                return null;
        }
    }
}

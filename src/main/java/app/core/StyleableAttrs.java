/*
 * A table of styleable attribute arrays and fixed index constants, plus one static check. Each
 * array lists framework attributes (android.R.attr) and app attributes (R.attr). A TypedArray
 * returned for such an array is read by position, and the index constants are small fixed
 * positions from 0 to 11. The static dispatch returns null for a true flag and throws
 * IllegalStateException for a false one.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class StyleableAttrs {
    /**
     * The largest constants, INDEX_U at 11 and INDEX_m at 10, can only fall inside
     * gradientColorAttrs, the one array with more than ten entries.
     */
    public static final int INDEX_A = 3;
    public static final int INDEX_B = 3;
    public static final int INDEX_C = 8;
    public static final int INDEX_D = 0;
    public static final int INDEX_E = 5;
    public static final int INDEX_F = 1;
    public static final int INDEX_G = 3;
    public static final int INDEX_I = 5;
    public static final int INDEX_J = 0;
    public static final int INDEX_K = 2;
    public static final int INDEX_L = 2;
    public static final int INDEX_M = 9;
    public static final int INDEX_N = 7;
    public static final int INDEX_O = 1;
    public static final int INDEX_P = 1;
    public static final int INDEX_Q = 1;
    public static final int INDEX_R = 0;
    public static final int INDEX_S = 7;
    public static final int INDEX_T = 1;
    public static final int INDEX_U = 11;
    public static final int INDEX_W = 3;
    public static final int INDEX_X = 6;
    public static final int INDEX_Y = 9;
    public static final int INDEX_a = 2;
    public static final int INDEX_b = 1;
    public static final int INDEX_c = 0;
    public static final int INDEX_d = 4;
    public static final int INDEX_e = 5;
    public static final int INDEX_f = 0;
    public static final int INDEX_g = 8;
    public static final int INDEX_h = 2;
    public static final int INDEX_i = 1;
    public static final int INDEX_j = 6;
    public static final int INDEX_k = 1;
    public static final int INDEX_l = 1;
    public static final int INDEX_m = 10;
    public static final int INDEX_n = 5;
    public static final int INDEX_o = 4;
    public static final int INDEX_p = 0;
    public static final int INDEX_q = 2;
    public static final int INDEX_s = 4;
    public static final int INDEX_t = 0;
    public static final int INDEX_u = 6;
    public static final int INDEX_v = 2;
    public static final int INDEX_w = 2;
    public static final int INDEX_x = 0;
    public static final int INDEX_y = 0;
    public static final int INDEX_z = 4;
    /**
     * obtainStyledAttributes returns values in the order of the array passed, so reordering any
     * entry shifts which attribute an index reads; here position 1 is the framework alpha and
     * position 2 the app alpha.
     */
    public static final int[] colorAlphaAttrs = {android.R.attr.color, android.R.attr.alpha, R.attr.alpha};
    /**
     * Two entries, so only indices 0 and 1 are valid here.
     */
    public static final int[] drawerLayoutAttrs = {R.attr.keylines, R.attr.statusBarBackground};
    /**
     * Seven entries: the framework layout_gravity at 0, then six app layout attributes at 1 to 6.
     */
    public static final int[] coordinatorLayoutChildAttrs = {android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};
    public static final int[] fontProviderAttrs = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
    /**
     * The framework attributes fill positions 0 to 4 and the app attributes fill 5 to 9, so names
     * such as font and fontWeight each appear at two indices.
     */
    public static final int[] fontFamilyAttrs = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    /**
     * Twelve entries, indices 0 to 11, all framework attributes.
     */
    public static final int[] gradientColorAttrs = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
    /**
     * The color is at 0 and the offset at 1.
     */
    public static final int[] gradientColorStopAttrs = {android.R.attr.color, android.R.attr.offset};
    public static final int[] glideImageAttrs = {R.attr.circleCrop, R.attr.imageAspectRatio, R.attr.imageAspectRatioAdjust};
    public static final int[] signInButtonAttrs = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};

    /**
     * The private constructor blocks any instance; all members are static.
     */
    private StyleableAttrs() {
    }

    public static Object dispatchStatic(int i2, Object... objArr) {
        // Any selector other than case 3 returns null without checking anything.
        switch (i2 % (KeyState.key() ^ 1335844688)) {
            case 3:
                // A true flag passes and returns null; a null flag throws NullPointerException on
                // unboxing.
                if ((Boolean) objArr[0]) {
                    return null;
                }
                int nextSeed = RandomSeeds.nextSeed();
                short s = (short) ((nextSeed | 24783) & ((nextSeed ^ (-1)) | (24783 ^ (-1))));
                short s2 = (short) (RandomSeeds.nextSeed() ^ 3428);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i3 = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
                    iArr[i3] = codePointCategory.toCodePoint(codePointCategory.byteLength(nextChar) - IntMath2.mixInts(s, i3) - s2);
                    i3 = CacheLoadTask.add(i3, 1);
                }
                // Only the first i3 filled code points become the exception message.
                throw new IllegalStateException(new String(iArr, 0, i3));
            default:
                return null;
        }
    }
}

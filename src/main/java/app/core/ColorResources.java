/*
 * Holds a fixed set of int constants, one for each named color slot, for code that refers to them
 * by name.
 */
package app.core;

@KeepMarker4
public final class ColorResources {
    public static final int colorAccent = 2131034117;

    public static final int colorBase = 2131034115;

    public static final int colorBorder = 2131034120;

    public static final int colorDivider = 2131034114;

    public static final int colorHighlight = 2131034125;

    public static final int colorOverlay = 2131034124;

    public static final int colorPanel = 2131034123;

    public static final int colorPrimary = 2131034118;

    public static final int colorRipple = 2131034121;

    public static final int colorScrim = 2131034122;

    public static final int colorSecondary = 2131034116;

    public static final int colorSurfaceBright = 2131034112;

    public static final int colorSurfaceDim = 2131034113;

    public static final int colorTertiary = 2131034119;

    /**
     * The constructor is private and empty, so the class serves only as a holder for the constants
     * and cannot be instantiated from outside.
     */
    private ColorResources() {
    }
}

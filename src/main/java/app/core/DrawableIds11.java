/*
 * Constant holder of drawable resource identifiers. The private constructor prevents instances.
 */
package app.core;

@KeepMarker4
public final class DrawableIds11 {
    /**
     * These are compile-time int constants, so callers inline the values, and any change requires
     * recompiling the code that reads them.
     */
    public static final int drawable7f0800c3 = 2131230915;
    public static final int drawable7f0800c2 = 2131230914;
    public static final int drawable7f0800c0 = 2131230912;
    public static final int drawable7f0800c1 = 2131230913;
    public static final int drawable7f0800c4 = 2131230916;
    public static final int drawable7f0800c8 = 2131230920;
    public static final int drawable7f0800c5 = 2131230917;
    public static final int drawable7f0800bf = 2131230911;
    public static final int drawable7f0800be = 2131230910;
    public static final int drawable7f0800bd = 2131230909;
    public static final int drawable7f0800c6 = 2131230918;
    public static final int drawable7f0800c7 = 2131230919;

    private DrawableIds11() {
    }
}

/*
 * Holds one style resource id as a compile-time constant; the private constructor blocks
 * instances.
 */
package app.core;

@KeepMarker4
public final class ThemeResources {
    public static final int STYLE_ID = 2131755566;

    private ThemeResources() {
    }
}

/*
 * Holds one constant int resource id; the private constructor stops instances from being made.
 */
package app.core;

@KeepMarker4
public final class ResourceIds4 {
    public static final int layoutRes = 2131361826;

    private ResourceIds4() {
    }
}

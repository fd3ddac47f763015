/*
 * Holds two fixed resource identifiers as compile-time constants. Callers inline them, so changing
 * a value requires recompiling those callers.
 */
package app.core;

@KeepMarker4
public final class ResourceIds21 {
    /**
     * ResIds.
     */
    public static final int TEXT_ID = 2131755566;

    /**
     * ResIds.
     */
    public static final int STRING_ID = 2131755110;

    /**
     * Constructor prevents instantiation.
     */
    private ResourceIds21() {
    }
}

/*
 * Shared instance of UtilityBase built with a null argument, reachable only through INSTANCE.
 */
package app.core;

@KeepMarker4
public final class DefaultFallback extends UtilityBase {
    public static final DefaultFallback INSTANCE = new DefaultFallback();

    private DefaultFallback() {
        super(null);
    }
}

/*
 * Holds five angles converted from degrees to radians once at class load, plus one shared
 * instance; the private constructor stops other code from making more.
 */
package app.core;

@KeepMarker4
public final class AngleConstants {
    private AngleConstants() {
    }

    public static final AngleConstants INSTANCE = new AngleConstants();
    public static final double DEG_45 = Math.toRadians(45.0);
    public static final double DEG_0 = Math.toRadians(0.0);
    public static final double DEG_MINUS_45 = Math.toRadians(-45.0);
    public static final double DEG_MINUS_90 = Math.toRadians(-90.0);
    public static final double DEG_MINUS_135 = Math.toRadians(-135.0);
}

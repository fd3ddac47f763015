package app.core;

public final class FloatConstants {
    public static final float EPSILON = 1.0E-4F;

    private FloatConstants() {
    }
}

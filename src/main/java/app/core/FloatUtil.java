/*
 * Returns the float next to a value in the direction of NegInfinity.VALUE, using Math.nextAfter.
 */
package app.core;

public class FloatUtil {
    public static double toDegreesThreshold = 0.0d;

    public static final float nextFloat(float value) {
        NegInfinity negInfinity = NegInfinity.INSTANCE;
        return Math.nextAfter(value, NegInfinity.VALUE);
    }
}

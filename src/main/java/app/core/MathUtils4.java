/*
 * Holds two mutable static defaults and forwards ulp to Math.ulp.
 */
package app.core;

public class MathUtils4 {

    public static double zero = 0.0;
    public static String emptyString = "";

    public static final double ulp(double value) {
        return Math.ulp(value);
    }

}

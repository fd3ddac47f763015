/*
 * Holds two mutable static defaults, a numeric value and a text label.
 */
package app.core;

public class FilterDefaults {
    public static double defaultValue = 0.0;
    public static String defaultLabel = "";
}

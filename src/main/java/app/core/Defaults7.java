/*
 * Holds one mutable static double that starts at 0.0 and that any code in the process can read or
 * overwrite.
 */
package app.core;

public class Defaults7 {
    public static double DEFAULT_SCALE = 0.0d;
}

/*
 * Holds one mutable static double that starts at zero and that any code may overwrite.
 */
package app.core;

public class Constants12 {
    public static double defaultValue = 0.0d;
}

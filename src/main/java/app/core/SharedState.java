/*
 * Holds two public mutable static values: a double starting at 0 and a string label.
 */
package app.core;

public class SharedState {
    public static double sampleValue = 0;
    public static String label = "";
}

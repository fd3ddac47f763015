/*
 * One mutable static switch, false until some code sets it.
 */
package app.core;

public class FeatureFlags5 {
    public static boolean DEBUG;
}

/*
 * Mutable static fields shared across the process; the static initializer assigns count and tag
 * when the class loads.
 */
package app.core;

public class GlobalState2 {
    public static int count = 0;
    public static float scale = 0.0F;
    public static String tag;

    static {
        count = 0;
        tag = "";
    }
}

/*
 * Holds two static defaults; forMode builds a BitMatrix2, replacing mode 1 with 13.
 */
package app.core;

public class SharedDefaults {
    public static String label = "";
    public static double ratio = 0.0;

    public static BitMatrix2 forMode(int mode) {
        if (mode == 1) {
            mode = 13;
        }
        return new BitMatrix2(mode);
    }
}

/*
 * Reads an int array element converted through BitFlags4.unsigned; a bad index throws as usual.
 */
package app.core;

public class IntArrays2 {
    public static double value = 0.0;

    public static final int getUnsigned(int[] xs, int i) {
        return BitFlags4.unsigned(xs[i]);
    }
}

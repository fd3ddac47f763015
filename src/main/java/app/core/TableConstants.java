/*
 * Holds fixed ratio, size and margin constants, plus four public int arrays that start empty and
 * can be reassigned because they are not final.
 */
package app.core;

public final class TableConstants {

    private static final float ratioLow = 0.42f;
    private static final float ratioHigh = 0.8f;
    private static final int sizeSmall = 10;
    private static final int sizeLarge = 25;
    private static final int marginA = 5;
    private static final int marginB = 5;
    private static final int marginC = 3;
    public static int[] tableA = new int[] {};
    public static int[] tableB = new int[] {};
    public static int[] tableC = new int[] {};
    public static int[] tableD = new int[] {};

    private TableConstants() {}

}

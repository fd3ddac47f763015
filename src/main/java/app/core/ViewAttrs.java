/*
 * Holds constant attribute indices and attribute id arrays for reading styled view attributes. It
 * has no behavior, and its private constructor blocks instantiation.
 */
package app.core;

/**
 * Attribute indices and attribute id arrays.
 */
@Keep2 public final class ViewAttrs {

    /**
     * Several names share a value, such as indexA and indexG, which are both 6, and indexE and
     * indexI, which are both 9, so the names alone do not tell the positions apart.
     */
    public static final int indexA = 6;
    public static final int indexB = 5;
    public static final int indexE = 9;
    public static final int indexF = 2;
    public static final int indexG = 6;
    public static final int indexI = 9;
    public static final int indexK = 5;
    public static final int indexL = 4;
    public static final int indexN = 0;
    public static final int indexO = 2;
    public static final int indexP = 1;
    public static final int indexQ = 1;
    public static final int indexS = 0;
    public static final int indexT = 2;
    public static final int indexW = 5;
    public static final int indexX = 0;
    public static final int indexA0 = 3;
    public static final int indexB0 = 2;
    public static final int indexD0 = 7;
    public static final int indexE0 = 11;
    public static final int indexH0 = 4;
    public static final int indexI0 = 1;
    public static final int indexJ0 = 0;
    public static final int indexK0 = 1;
    public static final int indexL0 = 1;
    public static final int indexN0 = 10;
    public static final int indexO0 = 7;
    public static final int indexQ0 = 4;
    public static final int indexS0 = 8;
    public static final int indexU0 = 0;
    public static final int indexV0 = 3;
    public static final int indexW0 = 3;
    public static final int indexZ0 = 8;

    public static final int[] attrSetC = {16843173, 16843551, 2130968622};
    public static final int[] attrSetG = {2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889};
    /**
     * attrSetY and attrSetM are empty, so any index into them is out of range.
     */
    public static final int[] attrSetY = {};
    public static final int[] attrSetM = {};
    /**
     * attrSetSmallM begins with the same id as attrSetC, 16843173.
     */
    public static final int[] attrSetSmallM = {16843173, 16844052};

    private ViewAttrs() {}

}

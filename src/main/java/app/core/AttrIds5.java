/*
 * Holds integer constants and int arrays in a class that cannot be instantiated, so they are read
 * by name only.
 */
package app.core;

@KeepMarker4
public final class AttrIds5 {
  /**
   * Values repeat across constants (valueU, valueX, valueJ, valueN and valueS are all 0), so a
   * value cannot be mapped back to a single name.
   */
  public static final int valueU = 0;
  public static final int valueP = 1;
  public static final int valueT = 2;
  public static final int valueV = 3;
  public static final int valueL = 4;
  public static final int valueW = 5;
  public static final int valueA = 6;
  public static final int valueD = 7;
  public static final int valueZ = 8;
  public static final int valueE = 9;
  public static final int valueX = 0;
  public static final int valueQ = 1;
  public static final int valueF = 2;
  public static final int valueAa = 3;
  public static final int valueH = 4;
  public static final int valueK = 5;
  public static final int valueG = 6;
  public static final int valueO2 = 7;
  public static final int valueSs = 8;
  public static final int valueI = 9;
  public static final int valueNn = 10;
  public static final int valueEe = 11;
  public static final int valueLl = 1;
  public static final int valueBb = 2;
  public static final int valueIi = 1;
  public static final int valueWw = 3;
  public static final int valueQq = 4;
  public static final int valueKk = 1;
  public static final int valueJ = 0;
  public static final int valueN = 0;
  public static final int valueO = 2;
  public static final int valueS = 0;
  public static final int valueB = 5;
  /**
   * styleGroupC and styleGroupM both begin with 16843173; emptyIdsY and emptyIdsM have length
   * zero, so any index into them throws ArrayIndexOutOfBoundsException.
   */
  public static final int[] styleGroupG = new int[]{
      2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889};
  public static final int[] styleGroupC = new int[]{
      16843173, 16843551, 2130968622};
  public static final int[] emptyIdsY = new int[0];
  public static final int[] emptyIdsM = new int[0];
  public static final int[] styleGroupM = new int[]{16843173, 16844052};

  /**
   * The private constructor keeps the class static-only.
   */
  private AttrIds5() {}
}

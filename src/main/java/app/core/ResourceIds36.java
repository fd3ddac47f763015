/*
 * Constant holder for Android resource identifiers, each a plain int. The private constructor
 * blocks instances. The names are only letters, with gaps, and say nothing about which resource
 * they refer to.
 */
package app.core;

@KeepMarker4
public final class ResourceIds36 {
  /**
   * These are compile-time constants, so other classes hold copied values. Changing one needs
   * those callers rebuilt.
   */
  public static final int resIdA = 2131755047;
  public static final int resIdB = 2131755046;
  public static final int resIdC = 2131755062;
  public static final int resIdE = 2131755053;
  public static final int resIdF = 2131755035;
  public static final int resIdG = 2131755048;
  public static final int resIdI = 2131755054;
  public static final int resIdK = 2131755044;
  public static final int resIdL = 2131755043;
  public static final int resIdM = 2131755065;
  public static final int resIdN = 2131755061;
  public static final int resIdO = 2131755034;
  public static final int resIdP = 2131755032;
  public static final int resIdQ = 2131755033;
  public static final int resIdS = 2131755060;
  public static final int resIdT = 2131755036;
  public static final int resIdU = 2131755067;
  public static final int resIdW = 2131755045;
  public static final int resIdX = 2131755058;
  public static final int resIdY = 2131755064;
  public static final int resIdSmallA = 2131755040;
  public static final int resIdSmallB = 2131755037;
  public static final int resIdSmallC = 2131755070;
  public static final int resIdSmallD = 2131755050;
  public static final int resIdSmallE = 2131755056;
  /**
   * resIdSmallF and resIdSmallT sit far outside the tight run of values that the other ids share.
   */
  public static final int resIdSmallF = 2131755548;
  public static final int resIdSmallG = 2131755063;
  public static final int resIdSmallH = 2131755042;
  public static final int resIdSmallI = 2131755031;
  public static final int resIdSmallJ = 2131755059;
  public static final int resIdSmallK = 2131755030;
  public static final int resIdSmallL = 2131755029;
  public static final int resIdSmallM = 2131755066;
  public static final int resIdSmallN = 2131755055;
  public static final int resIdSmallO = 2131755049;
  public static final int resIdSmallQ = 2131755041;
  public static final int resIdSmallS = 2131755051;
  public static final int resIdSmallT = 2131755566;
  public static final int resIdSmallU = 2131755057;
  public static final int resIdSmallV = 2131755038;
  public static final int resIdSmallW = 2131755039;
  public static final int resIdSmallZ = 2131755052;

  /**
   * The private constructor leaves the class as only a namespace for the ids.
   */
  private ResourceIds36() {
  }
}

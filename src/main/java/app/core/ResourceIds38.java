/*
 * Holds integer resource identifiers as constants, and each name spells its value in hexadecimal.
 * For example, RES_7F10022E is 2131755566, which is 0x7F100000 (2131755008) plus 0x22E (558).
 */
package app.core;

@KeepMarker4
public final class ResourceIds38 {
  public static final int RES_7F10022E = 2131755566;
  public static final int RES_7F10001B = 2131755035;
  public static final int RES_7F10003A = 2131755066;
  public static final int RES_7F100039 = 2131755065;
  public static final int RES_7F10001A = 2131755034;
  public static final int RES_7F100018 = 2131755032;
  public static final int RES_7F100019 = 2131755033;
  public static final int RES_7F10001C = 2131755036;
  public static final int RES_7F10003B = 2131755067;
  public static final int RES_7F100036 = 2131755062;
  public static final int RES_7F100033 = 2131755059;
  public static final int RES_7F100038 = 2131755064;
  public static final int RES_7F100017 = 2131755031;
  public static final int RES_7F100016 = 2131755030;
  public static final int RES_7F100015 = 2131755029;
  public static final int RES_7F100037 = 2131755063;
  public static final int RES_7F100034 = 2131755060;
  public static final int RES_7F100035 = 2131755061;

  /**
   * Private constructor, so the class serves only as a holder of constants and cannot be
   * instantiated from outside.
   */
  private ResourceIds38() {
  }
}

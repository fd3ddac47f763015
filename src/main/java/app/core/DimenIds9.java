/*
 * Holds a fixed set of integer identifiers as compile-time constants in a class that cannot be
 * instantiated, so they are read only through the static fields.
 */
package app.core;

@KeepMarker4
public final class DimenIds9 {

  /**
   * The private constructor keeps anyone from creating an instance.
   */
  private DimenIds9() {
  }

  /**
   * Values do not follow slot order (slot 01 is 2131165456, slot 02 is 2131165455, slot 03 is
   * 2131165277), so callers must name the field and never compute a neighbour from a slot number.
   */
  public static final int dimenSlot01 = 2131165456;
  public static final int dimenSlot02 = 2131165455;
  public static final int dimenSlot03 = 2131165277;
  public static final int dimenSlot04 = 2131165457;
  public static final int dimenSlot05 = 2131165453;
  public static final int dimenSlot06 = 2131165452;
  public static final int dimenSlot07 = 2131165276;
  public static final int dimenSlot08 = 2131165274;
  public static final int dimenSlot09 = 2131165275;
  public static final int dimenSlot10 = 2131165445;
  public static final int dimenSlot11 = 2131165454;
  public static final int dimenSlot12 = 2131165449;
  public static final int dimenSlot13 = 2131165446;
  public static final int dimenSlot14 = 2131165459;
  public static final int dimenSlot15 = 2131165451;
  public static final int dimenSlot16 = 2131165273;
  public static final int dimenSlot17 = 2131165272;
  public static final int dimenSlot18 = 2131165271;
  public static final int dimenSlot19 = 2131165458;
  public static final int dimenSlot20 = 2131165450;
  public static final int dimenSlot21 = 2131165447;
  public static final int dimenSlot22 = 2131165448;
}

/*
 * Holds integer resource identifiers as compile-time constants, so they are inlined where used.
 */
package app.core;

@KeepMarker4
public final class ResourceIds {
  public static final int progressId = 2131230912;

  public static final int qrId = 2131230913;

  public static final int okId = 2131230914;

  public static final int footerId = 2131230915;

  public static final int toolbarId = 2131230916;

  public static final int buttonId = 2131230917;

  public static final int viewId = 2131230918;

  public static final int widgetId = 2131230919;

  public static final int actionId = 2131230920;

  /**
   * The keyId, iconId and labelId values sit below progressId, so declaration order does not
   * follow numeric order.
   */
  public static final int keyId = 2131230910;

  public static final int iconId = 2131230911;

  public static final int labelId = 2131230909;

  /**
   * The private constructor prevents instances.
   */
  private ResourceIds() {
  }
}

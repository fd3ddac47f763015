/*
 * Class that cannot be instantiated and holds two fixed int resource IDs.
 */
package app.core;

@KeepMarker4
public final class ResourceIds9 {
  public static final int ICON_ID = 2131361809;
  public static final int ITEM_LAYOUT_ID = 2131361826;

  private ResourceIds9() {
  }
}

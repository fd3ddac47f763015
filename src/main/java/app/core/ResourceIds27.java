/*
 * Holds one Android resource id constant; the private constructor prevents instances.
 */
package app.core;

@KeepMarker4
public final class ResourceIds27 {
  public static final int ID = 2131361826;

  private ResourceIds27() {}
}

/*
 * Holds seven int constants named as resource ids and written as literals instead of read from R,
 * so regenerating R does not update them.
 */
package app.core;

@KeepMarker4
public final class ResourceIds10 {
  public static final int resourceIdF = 2131821121;
  public static final int resourceIdO = 2131821120;
  public static final int resourceIdP = 2131820948;
  public static final int resourceIdQ = 2131820950;
  public static final int resourceIdI = 2131820945;
  public static final int resourceIdK = 2131820943;
  public static final int resourceIdL = 2131820942;

  private ResourceIds10() { }
}

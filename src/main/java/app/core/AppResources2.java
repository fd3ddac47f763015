/*
 * Holds one integer resource identifier constant; the private constructor prevents instances.
 */
package app.core;

@KeepMarker4
public final class AppResources2 {

  private AppResources2() {}

  public static final int layoutRes = 0x7f10022e;
}

/*
 * Deprecated, empty subclass of ActivityCompatShim. Its protected constructor limits creation to
 * subclasses and same-package code.
 */
package app.core;

@Deprecated
@KeepMarker4
public class LegacyBase4 extends ActivityCompatShim {
  @Deprecated
  @KeepMarker4
  protected LegacyBase4() {
  }
}

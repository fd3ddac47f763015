/*
 * Styleable attribute indices 0, 1 and 2 as named constants.
 */
package app.core;

import androidx.annotation.StyleableRes;

@KeepMarker4
public interface StyleableIndices {
  @KeepMarker4
  @StyleableRes
  public final static int firstIndex = 0x0;
  @KeepMarker4
  @StyleableRes
  public final static int thirdIndex = 0x2;
  @KeepMarker4
  @StyleableRes
  public final static int secondIndex = 0x1;
}

/*
 * Holds two nullable strings fixed at construction. Its dispatch returns the first or second by
 * remainder and null for other codes, so a null result does not show whether the field was null or
 * the code unmatched.
 */
package app.core;

import androidx.annotation.Nullable;

public final class StringPair3 {

  @KeepMarker4
  @Nullable
  public final String first;
  @KeepMarker4
  @Nullable
  public final String second;

  public StringPair3(@KeepMarker4 @Nullable String first, @KeepMarker4 @Nullable String second) {
    this.first = first;
    this.second = second;
  }

  private Object handle(int n, Object... params) {
    switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
      default:
        return null;
      case 1:
        return this.first;
      case 2:
        return this.second;
    }
  }

  public Object dispatch(int n, Object... objectArray) {
    return this.handle(n, objectArray);
  }
}

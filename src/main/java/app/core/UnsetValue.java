/*
 * AutoValue base holding a -1 sentinel id and an abstract dispatch method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class UnsetValue {
  public static final long UNSET_ID = -1L;

  public abstract Object dispatch(int op, Object... args);
}

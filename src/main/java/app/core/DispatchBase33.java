/*
 * Abstract base declaring one dispatch method that takes a selector and variable arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class DispatchBase33 {
  public abstract Object dispatch(int i, Object... object);
}

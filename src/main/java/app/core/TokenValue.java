/*
 * Declares an abstract class with one abstract dispatch method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class TokenValue {
  public abstract Object dispatch(int i, Object... o);
}

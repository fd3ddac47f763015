/*
 * Declares an abstract class with one abstract dispatch method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class ValueKey2 {
  public abstract Object dispatch(int i,Object... o);
}

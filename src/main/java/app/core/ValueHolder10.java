/*
 * Abstract base whose subclasses supply a single id-driven dispatch entry point.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class ValueHolder10 {
  public abstract Object dispatch(int id, Object... args);
}

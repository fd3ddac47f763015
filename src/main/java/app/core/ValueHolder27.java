/*
 * AutoValue-annotated abstract type exposing only a selector-based dispatch for subclasses to
 * implement.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class ValueHolder27 {
  public abstract Object dispatch(int selector, Object... args);
}

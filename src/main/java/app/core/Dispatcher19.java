/*
 * Abstract base whose subclasses answer selector-based entry point calls.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class Dispatcher19 {
  
  public abstract Object getEntryPoint(int d, Object... v);
  
}

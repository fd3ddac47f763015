/*
 * Abstract AutoValue base whose only member is a code-driven dispatch method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class AutoValueBase {
  public abstract Object dispatch(int op, Object... args);
}

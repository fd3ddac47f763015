/*
 * Base type whose single method maps an integer key plus arguments to one result.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class AbstractInvoker {
  public abstract Object invoke(int key, Object... args);
}

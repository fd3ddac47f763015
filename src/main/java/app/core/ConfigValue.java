/*
 * Declares an abstract AutoValue type whose only member is a selector-and-arguments dispatch
 * method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class ConfigValue {

  public abstract Object dispatch(int input, Object... args);
}

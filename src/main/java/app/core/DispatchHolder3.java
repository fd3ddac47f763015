/*
 * Abstract base whose only member is an abstract invoke taking a selector and arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@Keep2
public abstract class DispatchHolder3 {
  public abstract Object invoke(int i, Object... objArr);
}

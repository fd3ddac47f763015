/*
 * Abstract base for objects that answer integer-coded requests through a single dispatch method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@Keep2
public abstract class DispatchHolder4 {

  public abstract Object dispatch(int marker, Object...callArgs);
}

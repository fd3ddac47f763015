/*
 * An abstract base that exposes one selector-based dispatch method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@Keep2
@AutoValue
public abstract class DispatchBase {

  public abstract Object dispatch(int selector, Object... args);
}

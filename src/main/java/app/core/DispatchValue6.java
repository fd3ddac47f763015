/*
 * Abstract AutoValue-annotated type whose only member is an abstract dispatch taking a selector
 * and arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@Keep2 @AutoValue public abstract class DispatchValue6 {

  public abstract Object dispatch(int i, Object... objArr);
}

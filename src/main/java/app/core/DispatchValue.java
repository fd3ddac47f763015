/*
 * Abstract AutoValue type whose only member is an abstract selector dispatch taking variable
 * arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@Keep2
@AutoValue
public abstract class DispatchValue {
    public abstract Object dispatch(int sel,Object... args);

}

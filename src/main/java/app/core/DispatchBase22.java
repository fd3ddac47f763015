/*
 * An abstract type with one method that takes an integer operation code and arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@Keep2
@AutoValue
public abstract class DispatchBase22 {

    public abstract Object dispatch(int fun, Object... args);
}

/*
 * Abstract AutoValue type exposing one dispatch method that takes an integer code and variable
 * arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@Keep2
@AutoValue
public abstract class DispatchHolder2 {

    public abstract Object dispatch(int fb, Object... exceptions);

}

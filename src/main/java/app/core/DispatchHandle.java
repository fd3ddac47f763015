/*
 * Abstract base whose only member routes an int code plus arguments to the subclass's handler.
 */
package app.core;

import com.google.auto.value.AutoValue;

@Keep2
@AutoValue
public abstract class DispatchHandle {

    public abstract Object dispatch(int code, Object... args);
}

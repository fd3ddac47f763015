/*
 * Abstract base whose subclasses answer integer op codes with variadic arguments through one
 * dispatch method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@Keep
public abstract class DispatchBase5 {
   public abstract Object dispatch(int opCode, Object... args);
}

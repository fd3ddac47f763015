/*
 * Abstract base whose subclasses supply one integer-keyed dispatch method taking variable
 * arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@Keep
public abstract class ValueBase3 {

    public abstract Object dispatch(int i, Object... args);
    
}

package app.core;

import com.google.auto.value.AutoValue;

/**
 * Abstract value type whose only member is an integer-coded dispatch left to subclasses.
 */
@Keep2
public abstract class ProxyValue {
    public abstract Object dispatch(int op, Object... args);

}

/*
 * Abstract base; each subclass supplies one selector-keyed dispatch method that returns any
 * Object.
 */
package app.core;

import com.google.auto.value.AutoValue;

@Keep2
public abstract class DispatchBase32 {
    public abstract Object dispatch(int i, Object... objArr);
}

/*
 * AutoValue-annotated abstract type with a NO_VALUE sentinel of -1 and a dispatch hook.
 */
package app.core;

import com.google.auto.value.AutoValue;

@Keep2
@AutoValue
public abstract class KeyedValue4 {
    public static final long NO_VALUE = -1L;

    public abstract Object dispatch(int selector, Object... args);
}

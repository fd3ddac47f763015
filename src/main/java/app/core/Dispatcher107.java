/*
 * Abstract base whose only member is a selector-based varargs dispatch method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class Dispatcher107 {
    public abstract Object dispatch(int i, Object... objArr);
}

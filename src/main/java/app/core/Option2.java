/*
 * AutoValue base class declaring only an abstract varargs dispatch by integer code.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
@KeepMarker4
public abstract class Option2 {
    public abstract Object dispatch(int i, Object ... objectArray);
}

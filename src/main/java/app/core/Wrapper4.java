/*
 * Abstract base whose only member is an int-coded varargs dispatch left to subclasses.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class Wrapper4 {

    public abstract Object dispatch(int operation, Object... args);

}

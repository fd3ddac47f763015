/*
 * Abstract base whose subclasses implement invoke, selected by an int selector.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
abstract public class TaskBase {

    public abstract Object invoke(int selector, Object... parameters);
}

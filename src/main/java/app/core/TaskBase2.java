/*
 * Declares one abstract dispatch method taking an integer mode and arguments.
 */
package app.core;

@KeepMarker4
public abstract class TaskBase2 {
    public abstract Object dispatch(int mode, Object... args);
}

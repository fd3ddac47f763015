/*
 * Abstract dispatch contract: one method that takes a numeric code plus arguments.
 */
package app.core;

@KeepMarker4
@Deprecated
public abstract class Dispatcher120 {
    public static final int NO_RESULT = -1;

    public abstract Object dispatch(int i, Object... args);
}

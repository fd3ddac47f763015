/*
 * Interface whose implementers handle calls through one integer-coded dispatch method, with R
 * bounded by Dispatchable94.
 */
package app.core;

@KeepMarker4
public interface Actionable<R extends Dispatchable94> {
    public Object dispatch(int code, Object... args);
}

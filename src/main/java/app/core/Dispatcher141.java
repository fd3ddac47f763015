/*
 * Single dispatch entry: an integer id selects the operation, with arguments passed untyped.
 */
package app.core;

@Deprecated
@KeepMarker4
public interface Dispatcher141 {
    Object dispatch(int methodId, Object... args);
}

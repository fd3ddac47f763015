/*
 * Contract for objects that answer an integer selector plus arguments with a single result.
 */
package app.core;

@KeepMarker4
public interface Dispatcher48 {
    Object invoke(int i, Object... args);
}

/*
 * Single-method contract for running behavior chosen by an integer code with arguments.
 */
package app.core;

@KeepMarker4
public interface Dispatchable135 {
    Object invoke(int code, Object... args);
}

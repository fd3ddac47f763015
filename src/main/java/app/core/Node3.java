/*
 * Single-method contract taking an integer code and varargs arguments.
 */
package app.core;

@KeepMarker4
public interface Node3 {
    Object dispatch(int n, Object... objArr);
}

/*
 * Declares one code-selected sync method that takes variable arguments.
 */
package app.core;

@KeepMarker4
public interface Invocable11 {
    public Object sync(int code, Object... args);
}

/*
 * Single entry point taking an integer selector and any arguments, returning an untyped result.
 */
package app.core;

@KeepMarker4
public interface Invocable {
    Object invoke(int i, Object... objArr);
}

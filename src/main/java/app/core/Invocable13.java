/*
 * Generic contract with a single method that takes an integer selector plus variable arguments and
 * returns an Object.
 */
package app.core;

@KeepMarker4
public interface Invocable13<T> {
    Object invoke(int i, Object... args);
}

/*
 * Contract for objects that take an integer action code with any arguments and return an Object.
 */
package app.core;

@KeepMarker4
public interface Invoker48 {
    Object dispatch(int action, Object... args);
}

/*
 * Declares one method that takes an opcode and varargs and returns an Object.
 */
package app.core;

@KeepMarker4
public interface Invoker17 {
    Object dispatch(int opcode, Object... args);
}

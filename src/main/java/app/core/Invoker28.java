/*
 * Single-method contract that takes an integer code and variable arguments.
 */
package app.core;

@KeepMarker4
public interface Invoker28<T> {

    public Object dispatch(int opcode, Object... args);
}

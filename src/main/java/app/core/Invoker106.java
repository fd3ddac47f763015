/*
 * A single dispatch entry point taking an operation code and arguments.
 */
package app.core;

@KeepMarker4
public interface Invoker106 {
    Object dispatch(int opcode, Object... args);
}

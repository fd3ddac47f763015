/*
 * A one-method target that callers reach with an opcode and arguments.
 */
package app.core;

@KeepMarker4
public interface Dispatchable147 {
    Object dispatch(int opcode, Object... args);
}

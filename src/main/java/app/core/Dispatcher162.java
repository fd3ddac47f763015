/*
 * Contract: routes an integer opcode and its arguments to behaviour.
 */
package app.core;

@KeepMarker4
public interface Dispatcher162 {
    Object dispatch(int opCode, Object... args);
}

/*
 * Declares one entry point that takes an integer opcode and arguments and returns an untyped
 * result.
 */
package app.core;

@KeepMarker4
public interface Dispatcher30 {

    Object dispatch(int opcode, Object... args);
}

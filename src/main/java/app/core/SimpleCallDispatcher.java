/*
 * Contract for handling an integer opcode with variable arguments.
 */
package app.core;

@KeepMarker4
public interface SimpleCallDispatcher {
    Object dispatch(int opcode, Object... args);
}

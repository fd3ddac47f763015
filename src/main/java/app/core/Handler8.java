/*
 * Declares one coded call, which each implementation answers per opcode and arguments.
 */
package app.core;

@KeepMarker4
public interface Handler8 {
    Object dispatch(int opcode, Object... args);
}

/*
 * Same shape as FlagSource: one opcode-and-varargs entry point with an untyped result.
 */
package app.core;

@KeepMarker4
public interface FlagSource2 {
    Object dispatch(int opcode, Object... args);
}

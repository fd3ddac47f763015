/*
 * Declares one opcode-driven entry point that takes any number of operands.
 */
package app.core;

@KeepMarker4
public interface Dispatcher4 {
   Object invoke(int opcode, Object... operands);
}

/*
 * One untyped entry point; each implementer decides what an opcode does with its arguments.
 */
package app.core;

@KeepMarker4
public interface FlagSource {
    Object dispatch(int opcode, Object... args);
}

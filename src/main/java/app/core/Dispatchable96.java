/*
 * Declares one opcode-keyed dispatch method taking varargs and returning Object.
 */
package app.core;

@KeepMarker4
public interface Dispatchable96<T> {
    Object dispatch(int opcode, Object... args);
}

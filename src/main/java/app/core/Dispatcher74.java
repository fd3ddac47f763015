/*
 * Declares one opcode-selected dispatch method that takes variable arguments and returns an
 * Object.
 */
package app.core;

@KeepMarker4
public interface Dispatcher74 {

    public Object dispatch(int opcode, Object ... args);

}

/*
 * Contract for opcode-dispatched objects that can also report onClose.
 */
package app.core;

@KeepMarker4
public interface Dispatchable161 {
    Object dispatch(int opCode, Object... args);

    boolean onClose();
}

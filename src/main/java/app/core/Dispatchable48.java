package app.core;

@KeepMarker4
public interface Dispatchable48<A, C> {
  Object dispatch(int opcode, Object... args);
}

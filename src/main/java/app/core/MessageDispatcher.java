/*
 * Declares one entry point that takes an operation code and arguments and returns an Object.
 */
package app.core;

@KeepMarker4
public interface MessageDispatcher {
  Object dispatchMessage(int op, Object... args);
}

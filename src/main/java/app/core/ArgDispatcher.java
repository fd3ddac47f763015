/*
 * Kept interface with the same single dispatch signature, taking a method id and arguments.
 */
package app.core;

@KeepMarker4
public interface ArgDispatcher {
   Object dispatch(int methodId, Object... args);
}

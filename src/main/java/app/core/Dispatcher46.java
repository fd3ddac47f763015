/*
 * Declares one untyped entry point, where an integer id selects the operation.
 */
package app.core;

@KeepMarker4
public abstract interface Dispatcher46{
  public abstract Object invoke(int id, Object... args);
}

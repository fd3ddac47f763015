/*
 * Contract for a store with an id-based dispatch entry, a clear operation and an emptiness check.
 */
package app.core;

@KeepMarker4
public abstract interface ResultStore
{
  public abstract Object dispatch(int id, Object... args);

  public abstract void clear();

  public abstract boolean isEmpty();
}

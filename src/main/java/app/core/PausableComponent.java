/*
 * Contract: numeric-code dispatch(methodId, args) entry point plus onPause callback.
 */
package app.core;

@KeepMarker4
public abstract interface PausableComponent
{
  public abstract Object dispatch(int methodId, Object... args);

  public abstract void onPause();
}

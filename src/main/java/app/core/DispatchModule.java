/*
 * Abstract module with one entry point that routes an integer operation code and its arguments to
 * subclass behavior.
 */
package app.core;

@KeepMarker4
@dagger.Module
public abstract class DispatchModule {
  public abstract Object dispatch(int code, Object... args);
}

package app.core;

@KeepMarker4
public interface Dispatcher168 {

  /** Runs the operation identified by {@code selector} with the given arguments. */
  Object dispatch(int selector, Object... args);

}

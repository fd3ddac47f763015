package app.core;

/**
 * Dispatches numbered operations with their arguments.
 */
@KeepMarker4
public interface Dispatcher163<T> {
  Object dispatch(int SystemCode,Object ...Object);
}

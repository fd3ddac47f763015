/*
 * Joins ValueDispatch and DispatchableCallback under one shared dispatch(int, Object...)
 * signature.
 */
package app.core;

public interface Endpoint extends ValueDispatch, DispatchableCallback {
  @Override
  Object dispatch(int operation, Object... args);
}

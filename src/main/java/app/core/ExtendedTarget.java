/*
 * Joins three dispatch interfaces, typing Dispatcher137 with itself, and restates dispatch.
 */
package app.core;

@KeepMarker4
public interface ExtendedTarget
    extends ValueDispatch, DispatchableCallback, Dispatcher137<ExtendedTarget> {

  @Override
  Object dispatch(int n, Object... objectArray);

}

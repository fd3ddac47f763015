/*
 * Abstract base type whose subclasses answer every request through one integer-coded dispatch
 * method.
 */
package app.core;

@KeepMarker4
public abstract class BaseFactory implements Dispatcher167 {

  public static final Dispatcher11 Companion = new Dispatcher11(null);

  @Override
  public abstract Object dispatch(int code, Object... args);
}

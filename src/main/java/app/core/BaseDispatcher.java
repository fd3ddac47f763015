/*
 * Abstract base whose subclasses answer numbered operations with argument arrays through invoke.
 */
package app.core;

@KeepMarker4
public abstract class BaseDispatcher {
  public abstract Object invoke(int id,Object... args);
}

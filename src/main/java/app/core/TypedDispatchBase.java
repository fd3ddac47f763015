/*
 * Abstract base whose subclasses supply one id-keyed dispatch method; T must be Orderable over
 * itself.
 */
package app.core;

@KeepMarker4
public abstract class TypedDispatchBase<T extends Orderable<T>> {

  public abstract Object dispatch(int __id, Object... args);
}

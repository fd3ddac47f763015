/*
 * Abstract base, bound to a Dispatchable94 type, whose subclasses supply one integer-selected
 * dispatch method.
 */
package app.core;

@KeepMarker4
public abstract class ResultBase<R extends Dispatchable94> {
  public abstract Object dispatch(int what, Object... extras);
}
